/*
 * Matches the Conduct charged-attack spec field for field, except that it has no effective trigger
 * count.
 */
package com.dradazo.tool.genshin.calculation

data class ChargedAttackCondensedBeamStellarSwirl(
    val talent1Level: UByte,
    val dmgCrCd: CritType,
    val anHeiressGazedIntoTheLookingGlass: Boolean,
    val condensedBeamCdStacks: UByte,
    val clusterCondensedBeamSegments: UByte,
) : StellarAttackSpec() {
    companion object
}
