package com.dradazo.tool.genshin.core.data.selector

internal class ResultUpdateAction(
    private val resultDocument: SelectorCalculationResult,
    private val manager: SelectorRepository,
    private val selectorId: Long,
) {
    /**
     * Here selectorId is passed as the history id, and exactly one history row must be updated.
     */
    suspend fun runSuspend() {
        val nameJson = SelectorResultNames.nameOf(resultDocument)
        val rows = manager.historyDao.updateResultName(
            historyId = selectorId,
            resultJson = nameJson,
        )
        if (rows != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
    }

}
