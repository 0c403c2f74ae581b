/*
 * Serializable navigation routes: a selector-configurations destination with a nested Sync
 * destination.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SelectorConfigurationsRoute {

    @Serializable
    data object Sync
}
