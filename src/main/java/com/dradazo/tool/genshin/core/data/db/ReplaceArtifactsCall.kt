/*
 * Captures the replaceArtifacts arguments, and each suspend invocation of the object performs that
 * call with them.
 */
package com.dradazo.tool.genshin.core.data.db

internal class ReplaceArtifactsCall(
    private val dao: ArtifactDaoImpl,
    private val groupId: Long,
    private val artifacts: List<ArtifactEntity>,
    private val updatedAt: Long
) {
    internal suspend operator fun invoke() {
        dao.replaceArtifacts(groupId, artifacts, updatedAt)
    }
}
