/*
 * A score together with the artifacts it was calculated from.
 */
package com.dradazo.tool.genshin.core.data.selector

data class SelectorCalculationResult(
    val score: Float,
    val artifacts: List<SelectorCalculatedArtifact>
)
