package com.dradazo.tool.genshin.core.data.selector

internal class HistoryPinAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val historyId: Long,
    private val pinned: Boolean,
    private val pinnedAt: Long?,
) {
    /**
     * Saves the pinned flag and its time of one history; anything other than one changed row
     * fails.
     */
    suspend fun runSuspend() {
        val rows = manager.historyDao.setPinned(
            configId = selectorId,
            historyId = historyId,
            pinned = pinned,
            pinnedAt = pinnedAt,
        )
        // Zero rows means the history is missing or belongs to another selector.
        if (rows != 1) throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
    }

}
