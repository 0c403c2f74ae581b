/*
 * Pairs an unsigned byte count of 0 to 255 with one boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class SwordExaiphanesBlade(val resonatedElementCount: UByte, val hitOpponent: Boolean) :
    WeaponSpec() {
    companion object {
    }
}
