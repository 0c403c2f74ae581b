package com.dradazo.tool.genshin.core.data.selector

internal class ResultInsertAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val artifactId: Long,
    private val enabled: Boolean,
    private val baseline: Long?,
) {
    /**
     * Saves the pinned flag (enabled) and its time (baseline) of one history (artifactId);
     * anything other than one changed row fails.
     */
    suspend fun runSuspend() {
        val rows = manager.historyDao.setPinned(
            configId = selectorId,
            historyId = artifactId,
            pinned = enabled,
            pinnedAt = baseline,
        )
        if (rows != 1) throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
    }

}
