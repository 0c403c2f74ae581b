/*
 * Declares a serializable singleton with no fields, so it carries no arguments.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DeveloperRoute
