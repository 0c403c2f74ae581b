/*
 * Checks a baseline history id for one selector configuration, then stores it through the history
 * DAO. Both checks must pass before selectBaselineHistory runs.
 */
package com.dradazo.tool.genshin.core.data.selector

internal class BaselineValidateAction(
    private val baseline: Long?,
    private val manager: SelectorRepository,
    private val selectorId: Long,
)
{
    suspend fun runSuspend() {
        // Null and -1 pass this check, while zero and any other negative throw; for example 0 or
        // -2 fails.
        if (baseline != null && baseline <= 0L && baseline != -1L) {
            throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
        }
        // Only positive ids are looked up, and only within this selector's histories.
        if (baseline != null && baseline > 0L && !manager.historyDao.historyExists(
                configId = selectorId,
                historyId = baseline,
            )
        ) {
            throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
        }
        // Null and -1 reach the DAO unchanged.
        manager.historyDao.selectBaselineHistory(
            configId = selectorId,
            historyId = baseline,
        )
    }

}
