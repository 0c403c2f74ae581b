package com.dradazo.tool.genshin.core.data.db

/**
 * Holds one artifact and its group so the insert can run later as a single suspend call.
 */
internal class InsertArtifactContinuation(
    private val dao: ArtifactDaoImpl,
    private val artifact: ArtifactEntity,
    private val groupId: Long
) {
    internal suspend operator fun invoke() = dao.insertArtifact(artifact, groupId)
}
