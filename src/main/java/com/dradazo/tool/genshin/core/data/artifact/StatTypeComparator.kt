/*
 * Orders ArtifactStat values by name alone, with the same rule as StatSecondaryComparator.
 */
package com.dradazo.tool.genshin.core.data.artifact

import kotlin.comparisons.compareValues

class StatTypeComparator : Comparator<ArtifactStat> {
    override fun compare(o1: ArtifactStat, o2: ArtifactStat): Int {
        return compareValues(o1.name, o2.name)
    }
}
