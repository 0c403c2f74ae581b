/*
 * Wraps a single Boolean flag as a WeaponSpec data value, whose equality depends on that field.
 */
package com.dradazo.tool.genshin.calculation

data class BowTheStringless(val isElementalOrBurst: Boolean) : WeaponSpec() {
  companion object
}
