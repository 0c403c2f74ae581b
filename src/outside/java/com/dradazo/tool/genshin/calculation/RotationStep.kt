/*
 * Sealed root for rotation steps; a when used as an expression must cover every subclass.
 */
package com.dradazo.tool.genshin.calculation

sealed class RotationStep {
  companion object
}
