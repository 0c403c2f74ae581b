package com.dradazo.tool.genshin.calculation

/**
 * No Effect Weapon
 */
object NoEffectWeapon : WeaponSpec()
