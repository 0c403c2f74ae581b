package com.dradazo.tool.genshin.calculation

/**
 * No Effect Weapon
 */
object NoEffect2 : WeaponSpec()
