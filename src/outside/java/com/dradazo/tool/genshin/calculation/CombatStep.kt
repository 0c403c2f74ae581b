/*
 * Sealed root for combat steps; a when over it needs a branch for every subclass or an else.
 */
package com.dradazo.tool.genshin.calculation

sealed class CombatStep {
  companion object
}
