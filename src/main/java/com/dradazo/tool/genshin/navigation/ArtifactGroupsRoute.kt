/*
 * Declares a serializable singleton route that carries no arguments.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ArtifactGroupsRoute
