/*
 * Orders ArtifactStat values by name through compareValues, which puts nulls first and otherwise
 * uses natural ordering.
 */
package com.dradazo.tool.genshin.core.data.artifact

import kotlin.comparisons.compareValues

class StatSecondaryComparator : Comparator<ArtifactStat> {

    override fun compare(
        o1: ArtifactStat,
        o2: ArtifactStat
    ): Int {
        return compareValues(o1.name, o2.name)
    }
}
