/*
 * Wraps a group and its artifacts so runBlock passes them to insertGroupWithArtifacts, returning
 * its result unchanged.
 */
package com.dradazo.tool.genshin.core.data.db

internal class ArtifactListTransaction(
    private val owner: ArtifactStore,
    private val source: ArtifactGroupEntity,
    private val items: List<ArtifactEntity>
) {
    suspend fun runBlock(): Any? {
        return insertGroupWithArtifacts(owner, source, items)
    }
}
