/*
 * Holds two unsigned settings, with defaults 256 and 3, fixed after construction.
 */
package com.dradazo.tool.genshin.calculation

data class ArtifactMaximizerConfig(
    val beamWidth: UInt = 256u,
    val subStatRollLevel: UByte = 3u,
) {
    companion object
}
