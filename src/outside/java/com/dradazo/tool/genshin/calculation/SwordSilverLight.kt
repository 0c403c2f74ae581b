/*
 * WeaponSpec holding one stack count whose UByte type limits it to 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSilverLight(
    val emStacks: UByte,
) : WeaponSpec() {

    companion object
}
