/*
 * A serializable record holding a single mutable Boolean flag, fourEffect, with an empty
 * companion.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.Serializable

@Serializable
data class ArchaicPetraSpec(var fourEffect: Boolean) {
    companion object
}
