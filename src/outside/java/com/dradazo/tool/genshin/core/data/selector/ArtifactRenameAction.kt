package com.dradazo.tool.genshin.core.data.selector

internal class ArtifactRenameAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val artifactId: Long,
    private val name: String,
) {
    /**
     * Trims the name and requires exactly one updated row for this selector and artifact pair.
     */
    suspend fun runSuspend() {
        val rows = manager.configDao.renameArtifact(
            selectorId = selectorId,
            artifactId = artifactId,
            name = name.trim(),
        )
        // A missing artifact row surfaces as an invalid baseline history error.
        if (rows != 1) throw SelectorException(SelectorErrorCode.INVALID_BASELINE_HISTORY)
    }

}
