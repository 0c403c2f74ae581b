/*
 * Modifier2 variant holding one artifact set, compared by value like any data class.
 */
package com.dradazo.tool.genshin.calculation

internal data class Four(val v1: ArtifactSet) : Modifier2() {
    companion object
}
