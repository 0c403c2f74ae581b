/*
 * One stored calculation result, with its history id, owning configuration id and creation time.
 */
package com.dradazo.tool.genshin.core.data.selector

data class SelectorHistory(
    val historyId: Long,
    val selectorConfigId: Long,
    val createdAt: Long,
    val result: SelectorCalculationResult,
)
