package com.dradazo.tool.genshin.calculation

/**
 * Lion's Roar
 */
data class SwordLionsRoar(
    /**
     * Whether enemy is affected by pyro or electro
     */
    val enemyPyroOrElectroAffected: Boolean,
) : WeaponSpec() {

    /**
     * An empty companion lets other files add extensions called as SwordLionsRoar.name().
     */
    companion object
}
