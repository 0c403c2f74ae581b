/*
 * Serializable singleton without fields; because it is a data object, its toString returns its
 * name.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ExperimentalFeaturesRoute
