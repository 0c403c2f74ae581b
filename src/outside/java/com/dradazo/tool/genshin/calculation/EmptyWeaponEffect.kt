/*
 * Provides one shared WeaponSpec instance that carries no fields at all.
 */
package com.dradazo.tool.genshin.calculation

object EmptyWeaponEffect : WeaponSpec()
