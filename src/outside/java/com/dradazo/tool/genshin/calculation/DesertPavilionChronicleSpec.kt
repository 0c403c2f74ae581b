/*
 * Mutable data class wrapping one fourEffect flag, with value-based equality.
 */
package com.dradazo.tool.genshin.calculation

data class DesertPavilionChronicleSpec(var `fourEffect`: kotlin.Boolean) {
    public companion object
}
