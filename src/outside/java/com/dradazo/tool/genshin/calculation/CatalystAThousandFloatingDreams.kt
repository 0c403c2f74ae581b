/*
 * Holds two UByte party counts, each from 0 to 255, as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystAThousandFloatingDreams public constructor(
  val partySameElementTypeCount: UByte,
  val partyDiffElementTypeCount: UByte
) : WeaponSpec() {
  companion object
}
