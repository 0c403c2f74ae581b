package com.dradazo.tool.genshin.calculation

/**
 * Weapon setting held in a mutable property, so a copy kept elsewhere can change after it is
 * shared.
 */
data class UnfinishedReverieSpec(
    /**
     * The weapon's effect level.
     */
    var effectLevel: UByte)
{
    companion object;
}
