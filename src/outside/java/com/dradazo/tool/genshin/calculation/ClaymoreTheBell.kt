/*
 * Holds one Boolean shield condition as an immutable WeaponSpec data value.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreTheBell(
    val protectedByShield: Boolean,
) : WeaponSpec() {
    companion object
}
