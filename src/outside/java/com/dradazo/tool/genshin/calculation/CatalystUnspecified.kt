package com.dradazo.tool.genshin.calculation

/**
 * Single shared instance that carries no data.
 */
object CatalystUnspecified : WeaponSpec()
