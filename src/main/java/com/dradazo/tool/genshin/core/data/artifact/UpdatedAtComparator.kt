/*
 * Orders groups by update time ascending; ties return 0 for TieBreakComparator to settle.
 */
package com.dradazo.tool.genshin.core.data.artifact

class UpdatedAtComparator : Comparator<ArtifactGroup> {
    override fun compare(lhs: ArtifactGroup, rhs: ArtifactGroup): Int {
        return compareValues(lhs.updatedAt, rhs.updatedAt)
    }
}
