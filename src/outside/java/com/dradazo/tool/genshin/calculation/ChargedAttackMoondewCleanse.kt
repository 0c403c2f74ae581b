/*
 * Immutable talent effect variant holding talent1Level and a dmgCrCd crit type.
 */
package com.dradazo.tool.genshin.calculation

public data class ChargedAttackMoondewCleanse(public val `talent1Level`: kotlin.UByte, public val `dmgCrCd`: CritType) : TalentEffect() {
    public companion object
}
