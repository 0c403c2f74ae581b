package com.dradazo.tool.genshin.core.data.selector

internal class HistoryRenameAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val historyId: Long,
    private val name: String,
) {
    /**
     * Trims the name and requires exactly one updated row for this selector and history pair.
     */
    suspend fun runSuspend() {
        // Surrounding whitespace is removed; for example, "  Team A " is stored as "Team A".
        val rows = manager.historyDao.renameHistory(
            configId = selectorId,
            historyId = historyId,
            name = name.trim(),
        )
        // A missing history row surfaces as an invalid baseline history error.
        if (rows != 1) throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
    }

}
