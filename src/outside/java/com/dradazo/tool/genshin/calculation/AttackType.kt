/*
 * Lists five attack kinds; the empty companion object lets code declare extensions on
 * AttackType.Companion.
 */
package com.dradazo.tool.genshin.calculation

enum class AttackType {
  NORMAL,
  CHARGE,
  PLUNGING,
  SKILL,
  BURST,
  ;

  companion object
}
