/*
 * A stored selector configuration with its JSON config, history references that may be absent, and
 * an optional theoretical result.
 */
package com.dradazo.tool.genshin.core.data.selector

import kotlinx.serialization.json.JsonObject

data class SelectorConfiguration(
    val selectorConfigId: Long,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
    val config: JsonObject,
    val baselineHistoryId: Long?,
    val currentHistoryId: Long?,
    val theoreticalResult: SelectorCalculationResult?
)
