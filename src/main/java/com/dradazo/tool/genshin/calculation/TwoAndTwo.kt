/*
 * Modifier2 variant holding two artifact sets. Equality checks v1 against v1 and v2 against v2, so
 * (a, b) differs from (b, a) when a and b differ.
 */
package com.dradazo.tool.genshin.calculation

internal data class TwoAndTwo(
    val v1: ArtifactSet,
    val v2: ArtifactSet
) : Modifier2() {
    companion object
}
