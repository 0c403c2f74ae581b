/*
 * Pairs a mutable list of any element type with a mutable Float value.
 */
package com.dradazo.tool.genshin.calculation

data class SelectedArtifactResult(var artifacts: List<*>, var value: Float) {

  companion object
}
