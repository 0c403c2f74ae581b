/*
 * Row data for one history without its full result: score, optional name, and pin state with
 * optional pin time.
 */
package com.dradazo.tool.genshin.core.data.selector

data class SelectorHistorySummary(
    val historyId: Long,
    val createdAt: Long,
    val score: Double,
    val name: String?,
    val pinned: Boolean,
    val pinnedAt: Long?,
)
