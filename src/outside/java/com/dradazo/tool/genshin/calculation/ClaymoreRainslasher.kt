/*
 * Holds one Boolean enemy condition as a WeaponSpec, and its empty companion can take extensions.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreRainslasher(val enemyHydroOrElectroInfused: Boolean) : WeaponSpec() {
    companion object
}
