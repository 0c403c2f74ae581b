/*
 * Sealed root for equitable judgment steps; every subclass must be declared in this package and
 * module.
 */
package com.dradazo.tool.genshin.calculation

sealed class EquitableJudgmentStep {
  companion object
}
