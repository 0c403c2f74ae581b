/*
 * Selectable environments, each pairing a display title with a base URL string.
 */
package com.dradazo.tool.genshin.core.data.prefs

enum class Environment(
    val title: String,
    val baseUrl: String,
) {
    PRODUCTION(title = "Production", baseUrl = "https://tool-service.example"),
    LOCAL(title = "Local", baseUrl = "http://localhost:4321"),
}
