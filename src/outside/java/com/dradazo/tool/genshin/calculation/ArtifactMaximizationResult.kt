/*
 * Read-only pairing of a Float value with a list of artifact configs.
 */
package com.dradazo.tool.genshin.calculation

data class ArtifactMaximizationResult(
        val value: Float,
        val artifacts: List<ArtifactConfig>,
) {
    companion object
}
