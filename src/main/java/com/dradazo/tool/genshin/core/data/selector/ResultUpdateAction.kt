package com.dradazo.tool.genshin.core.data.selector

internal class ResultUpdateAction(
    private val result: SelectorCalculationResult,
    private val manager: SelectorRepository,
    private val selectorId: Long,
) {
    /**
     * Stores the result as the configuration's theoretical result; exactly one row must be
     * updated.
     */
    suspend fun runSuspend() {
        val resultJson = SelectorResultJson.encode(result)
        val rows = manager.configDao.updateTheoreticalResult(
            selectorConfigId = selectorId,
            theoreticalResultJson = resultJson,
        )
        if (rows != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
    }

}
