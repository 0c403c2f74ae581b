/*
 * Immutable skill action value whose private constructor limits creation to this class and its
 * companion.
 */
package com.dradazo.tool.genshin.calculation

data class SkillFlutteringHasodeUpslash private constructor(
  val talent2Level: UByte,
  val dmgCrCd: CritType,
) : CharacterActionBase() {
  companion object
}
