package com.dradazo.tool.genshin.calculation

/**
 * Key of Khaj-Nisut
 */
data class SwordKeyOfKhajNisut(
    /**
     * Grand Hymn stacks
     */
    val grandHymnStacks: UByte,
) : WeaponSpec() {

    /**
     * Grand Hymn stacks use UByte, which holds only 0 through 255.
     */
    companion object
}
