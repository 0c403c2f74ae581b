/*
 * Stores an unsigned byte stack count, 0 to 255, which the constructor does not check further.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmLumidouceElegy(val burningStacks: UByte) : WeaponSpec() {
    companion object {
    }
}
