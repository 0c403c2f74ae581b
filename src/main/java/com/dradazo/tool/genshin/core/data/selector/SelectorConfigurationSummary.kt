/*
 * The identifier, name and last update time of a configuration.
 */
package com.dradazo.tool.genshin.core.data.selector

data class SelectorConfigurationSummary(
    val selectorConfigId: Long,
    val name: String,
    val updatedAt: Long
)
