/*
 * Provides one shared WeaponSpec instance that carries no parameters at all.
 */
package com.dradazo.tool.genshin.calculation

object SwordNoEffect : WeaponSpec()
