package com.dradazo.tool.genshin.calculation

/**
 * Equality compares the single flag only.
 */
data class CatalystJadefallsSplendor(
    val primordialJadeRegaliaEffect: Boolean): WeaponSpec() {
    companion object
}
