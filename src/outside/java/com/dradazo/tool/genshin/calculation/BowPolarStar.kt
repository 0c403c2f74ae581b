/*
 * Weapon spec with a stack count stored as UByte (0 to 255) and a Boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class BowPolarStar(
    val ashenNightstarStacks: UByte,
    val isSkillOrBurst: Boolean
) : WeaponSpec() {
    companion object
}
