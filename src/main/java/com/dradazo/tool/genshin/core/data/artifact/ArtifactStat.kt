/*
 * One stat and its value; serialization writes the stat as its key.
 */
package com.dradazo.tool.genshin.core.data.artifact

import kotlinx.serialization.Serializable

@Serializable
data class ArtifactStat(
    val name: StatType,
    val value: Double
)
