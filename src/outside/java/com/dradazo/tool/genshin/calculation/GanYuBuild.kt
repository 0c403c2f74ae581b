/*
 * Immutable build holding two passive toggles and a stack count, constructible only inside this
 * class or its companion.
 */
package com.dradazo.tool.genshin.calculation

/**
 * 甘雨
 */
data class GanYuBuild private constructor(
  val harmonyBetweenHeavenAndEarthActive: Boolean,
  val dewDrinkerActive: Boolean,
  val westwardSojournStacks: UByte,
) : CharacterSpec() {
  companion object
}
