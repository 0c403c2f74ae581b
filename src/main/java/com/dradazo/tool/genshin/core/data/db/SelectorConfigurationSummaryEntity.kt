/*
 * Listing row holding only the config id, name and last update time.
 */
package com.dradazo.tool.genshin.core.data.db

data class SelectorConfigurationSummaryEntity(
    val selectorConfigId: Long,
    val name: String,
    val updatedAt: Long
)
