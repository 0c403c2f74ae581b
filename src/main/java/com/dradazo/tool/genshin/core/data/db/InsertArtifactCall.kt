package com.dradazo.tool.genshin.core.data.db

/**
 * Holds one artifact and the time to stamp on its group so the insert can run later as a single
 * suspend call.
 */
internal class InsertArtifactCall(
    private val dao: ArtifactDaoImpl,
    private val artifact: ArtifactEntity,
    private val updatedAt: Long
) {
    /**
     * Each invoke runs the transactional insert again with the same artifact and time.
     */
    internal suspend operator fun invoke() = dao.insertArtifact(artifact, updatedAt)
}
