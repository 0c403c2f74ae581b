/*
 * Checks the calculation result's score, encodes the result to JSON and inserts it as a new
 * history row of one selector, stamped with the current time.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorHistoryEntity
import com.dradazo.tool.genshin.core.util.currentEpochMillis

internal class HistoryInsertAction(
    private val result: SelectorCalculationResult,
    private val manager: SelectorRepository,
    private val selectorId: Long,
) {
    suspend fun runSuspend(): Long {
        // isFinite is false for NaN and for positive or negative infinity, so such a score throws
        // before any encoding or insert.
        if (!result.score.isFinite()) {
            throw SelectorException(SelectorErrorCode.INVALID_SCORE)
        }
        val resultJson = SelectorResultJson.encode(result)
        // Returns the new history id; the insert keeps at most 10 histories of the configuration.
        return manager.historyDao.insertHistory(
            SelectorHistoryEntity(
                selectorConfigId = selectorId,
                createdAt = currentEpochMillis(),
                resultJson = resultJson,
            ),
            maxHistoriesPerConfig = 10,
        )
    }

}
