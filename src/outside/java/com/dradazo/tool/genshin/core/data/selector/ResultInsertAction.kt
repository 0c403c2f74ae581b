package com.dradazo.tool.genshin.core.data.selector

internal class ResultInsertAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val artifactId: Long,
    private val enabled: Boolean,
    private val baseline: Long?,
) {
    /**
     * Saves the enabled flag and baseline for one artifact; anything other than one changed row
     * fails.
     */
    suspend fun runSuspend() {
        val rows = manager.configDao.saveArtifactRow(
            selectorId = selectorId,
            artifactId = artifactId,
            enabled = enabled,
            baselineHistoryId = baseline,
        )
        if (rows != 1) throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
    }

}
