/*
 * Holds one artifact between two Long values, forwarding all three in order to updateArtifact from
 * runBlock.
 */
package com.dradazo.tool.genshin.core.data.db

internal class ArtifactTransaction(
    private val owner: ArtifactStore,
    private val start: Long,
    private val artifact: ArtifactEntity,
    private val end: Long
) {
    suspend fun runBlock() {
        updateArtifact(owner, start, artifact, end)
    }
}
