/*
 * Modifier2 variant holding one artifact set, a separate type from Four, so the two never compare
 * equal.
 */
package com.dradazo.tool.genshin.calculation

internal data class Two(val v1: ArtifactSet) : Modifier2() {
    companion object
}
