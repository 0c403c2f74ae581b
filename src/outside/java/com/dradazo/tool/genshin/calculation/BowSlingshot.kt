/*
 * Holds two Boolean flags as an immutable WeaponSpec value, compared field by field.
 */
package com.dradazo.tool.genshin.calculation

data class BowSlingshot(val isNormalOrChargeHit: Boolean, val hitInWindow: Boolean) : WeaponSpec() {
  companion object
}
