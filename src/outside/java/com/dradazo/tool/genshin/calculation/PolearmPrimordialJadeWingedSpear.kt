/*
 * Stores an unsigned byte stack count, and no bound below 255 is enforced here.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmPrimordialJadeWingedSpear(val increaseAtkStacks: UByte) : WeaponSpec() {
    companion object {
    }
}
