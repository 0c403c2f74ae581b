/*
 * Immutable SkillCodaAtDawnsSpec variant that, unlike Swirl, also carries an effective trigger
 * count limited to 0–255.
 */
package com.dradazo.tool.genshin.calculation

data class SkillCodaAtDawnsTollingStellarConduct(
    val talent2Level: UByte,
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val snowSwansDreamActive: Boolean,
    val talent3Level: UByte,
    val c1AdditionalHitActive: Boolean,
) : SkillCodaAtDawnsSpec() {
    companion object
}
