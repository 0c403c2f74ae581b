/*
 * Wraps a single UByte stack count, from 0 to 255, as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystMappaMare(val stacks: UByte) : WeaponSpec() {
  companion object
}
