/*
 * Serializable singleton with no state; as a data object, its equality depends only on its type.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoute
