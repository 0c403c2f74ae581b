/*
 * Holds an artifact list between two Long values, handing them in order to replaceArtifacts from
 * runBlock.
 */
package com.dradazo.tool.genshin.core.data.db

internal class BatchArtifactTransaction(
    private val owner: ArtifactStore,
    private val start: Long,
    private val items: List<ArtifactEntity>,
    private val end: Long
) {
    suspend fun runBlock() {
        replaceArtifacts(owner, start, items, end)
    }
}
