/*
 * A single shared WeaponSpec instance with no fields or settings at all.
 */
package com.dradazo.tool.genshin.calculation

object CatalystNoEffect : WeaponSpec()
