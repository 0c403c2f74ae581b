/*
 * An immutable StellarAttackSpec case for the charged attack: a talent level, a CritType, a
 * trigger count, a Boolean flag and two UByte counts.
 */
package com.dradazo.tool.genshin.calculation

data class ChargedAttackCondensedBeamStellarConduct(
    val talent1Level: UByte,
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val anHeiressGazedIntoTheLookingGlass: Boolean,
    val condensedBeamCdStacks: UByte,
    val clusterCondensedBeamSegments: UByte,
) : StellarAttackSpec() {
    companion object
}
