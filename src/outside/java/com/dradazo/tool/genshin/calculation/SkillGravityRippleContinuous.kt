/*
 * Immutable talent effect variant holding talent2Level and a dmgCrCd crit type.
 */
package com.dradazo.tool.genshin.calculation

public data class SkillGravityRippleContinuous(public val `talent2Level`: kotlin.UByte, public val `dmgCrCd`: CritType) : TalentEffect() {
    public companion object
}
