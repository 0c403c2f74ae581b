package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value carrying one Float percentage, with no range enforced here.
 */
data class PolearmCrimsonMoonsSemblance(
    val bondOfLifePercentage: Float,
) : WeaponSpec() {
    companion object
}
