/*
 * Serializable route to one selector configuration by its id, optionally opening with a rename.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SelectorRoute(
    val configurationId: Long,
    val renameOnOpen: Boolean = false,
)
