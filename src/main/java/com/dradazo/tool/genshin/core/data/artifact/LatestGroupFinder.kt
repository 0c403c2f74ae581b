package com.dradazo.tool.genshin.core.data.artifact

object LatestGroupFinder {
    // The most recently updated group; ties go to the higher group id.
    @JvmStatic
    fun findLatestGroup(groups: List<ArtifactGroup>): ArtifactGroup? {
        // Returns null for an empty list; among equal maxima the last compared wins.
        return groups.maxWithOrNull(
            TieBreakComparator(
                primary = UpdatedAtComparator()
            )
        )
    }
}
