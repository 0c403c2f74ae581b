package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value pairing a normal-attack flag with an unsigned byte stack count.
 */
data class CatalystTulaytullahsRemembrance(
    val isNormalAttack: Boolean,
    val bygoneAzureTeardropStacks: UByte,
) : WeaponSpec() {
    companion object
}
