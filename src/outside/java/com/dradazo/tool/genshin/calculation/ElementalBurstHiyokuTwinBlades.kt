/*
 * Immutable burst action value whose private constructor limits creation to this class and its
 * companion.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalBurstHiyokuTwinBlades private constructor(
  val talent3Level: UByte,
  val dmgCrCd: CritType,
) : CharacterActionBase() {
  companion object
}
