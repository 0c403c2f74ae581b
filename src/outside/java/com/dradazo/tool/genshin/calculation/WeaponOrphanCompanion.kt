package com.dradazo.tool.genshin.calculation

/**
 * Companion holder that has no owning weapon class.
 */
object WeaponOrphanCompanion
