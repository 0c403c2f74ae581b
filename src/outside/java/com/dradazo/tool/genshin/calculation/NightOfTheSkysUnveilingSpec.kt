/*
 * Holds two mutable UByte counts; changing one alters equals and hashCode, so a copy stored in a
 * hash set or map gets lost.
 */
package com.dradazo.tool.genshin.calculation

data class NightOfTheSkysUnveilingSpec(
  var moonsignLevel: UByte,
  var gleamingMoonEffectCount: UByte,
) {
  companion object
}
