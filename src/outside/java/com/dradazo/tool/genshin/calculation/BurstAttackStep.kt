/*
 * Sealed root for burst steps; a when over it must cover every subclass or include an else.
 */
package com.dradazo.tool.genshin.calculation

sealed class BurstAttackStep {
  companion object
}
