/*
 * Singleton WeaponSpec with no fields, a single shared instance for a spec without settings.
 */
package com.dradazo.tool.genshin.calculation

object BowNone : WeaponSpec()
