/*
 * Carries three Long values and passes them unchanged, in constructor order, to deleteArtifactIds
 * when runBlock runs.
 */
package com.dradazo.tool.genshin.core.data.db

internal class IdRangeTransaction(
    private val owner: ArtifactStore,
    private val firstValue: Long,
    private val secondValue: Long,
    private val thirdValue: Long
) {
    suspend fun runBlock() {
        deleteArtifactIds(owner, firstValue, secondValue, thirdValue)
    }
}
