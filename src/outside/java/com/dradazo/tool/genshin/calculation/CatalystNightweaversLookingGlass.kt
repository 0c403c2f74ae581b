/*
 * Holds two Boolean flags and one UByte count as a single WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystNightweaversLookingGlass(
  val prayerOfTheFarNorth: Boolean,
  val newMoonVerse: Boolean,
  val bloomReaction: UByte
) : WeaponSpec() {
  companion object
}
