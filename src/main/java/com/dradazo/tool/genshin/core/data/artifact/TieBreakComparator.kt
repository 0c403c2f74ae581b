package com.dradazo.tool.genshin.core.data.artifact

// Uses the primary comparator, falling back to the group id on equality.
class TieBreakComparator(
    private val primary: Comparator<ArtifactGroup>
) : Comparator<ArtifactGroup> {
    override fun compare(lhs: ArtifactGroup, rhs: ArtifactGroup): Int {
        val primaryComparison = primary.compare(lhs, rhs)
        // Group id decides only when the primary finds the two groups equal, e.g. same updatedAt
        // gives id 7 over id 3.
        return if (primaryComparison != 0) {
            primaryComparison
        } else {
            compareValues(lhs.groupId, rhs.groupId)
        }
    }
}
