/*
 * Immutable SkillCodaAtDawnsSpec variant with the Conduct variant's fields except the effective
 * trigger count.
 */
package com.dradazo.tool.genshin.calculation

data class SkillCodaAtDawnsTollingStellarSwirl(
    val talent2Level: UByte,
    val dmgCrCd: CritType,
    val snowSwansDreamActive: Boolean,
    val talent3Level: UByte,
    val c1AdditionalHitActive: Boolean,
) : SkillCodaAtDawnsSpec() {
    companion object
}
