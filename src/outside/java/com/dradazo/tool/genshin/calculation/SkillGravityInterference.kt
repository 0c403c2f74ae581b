/*
 * Immutable talent effect variant combining talent2Level, a reaction type, a crit type and the c2
 * and c4 activity flags.
 */
package com.dradazo.tool.genshin.calculation

public data class SkillGravityInterference(public val `talent2Level`: kotlin.UByte, public val `reactionType`: Reaction, public val `dmgCrCd`: CritType, public val `c2LunarReactionBonusActive`: kotlin.Boolean, public val `c4GravityInterferenceDmgActive`: kotlin.Boolean) : TalentEffect() {
    public companion object
}
