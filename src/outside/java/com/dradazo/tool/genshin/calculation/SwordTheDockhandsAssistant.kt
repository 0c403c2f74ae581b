/*
 * Weapon spec holding stoicSymbolStacks as UByte; nothing here caps it below 255.
 */
package com.dradazo.tool.genshin.calculation

/**
 * The Dockhand's Assistant
 */
data class SwordTheDockhandsAssistant(
    val stoicSymbolStacks: UByte,
) : WeaponSpec() {
    companion object
}
