/*
 * Holds the selector's settings as one immutable serializable value and turns it into a JSON
 * object through the shared json instance.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Any key missing on decode takes its default. activeStats can also be read from the older key
 * active_stat_keys, and by default it holds every StatType in declaration order. firstSet and
 * secondSet go through ArtifactSetSerializer instead of the default ArtifactSet encoding.
 */
@Serializable
data class SelectorSettings(
    val expanded: Boolean = true,
    @SerialName("libraries_expanded")
    val librariesExpanded: Boolean = true,
    @SerialName("sets_expanded")
    val setsExpanded: Boolean = true,
    @SerialName("advanced_expanded")
    val advancedExpanded: Boolean = false,
    @SerialName("source_group_id")
    val sourceGroupId: Long? = null,
    @SerialName("excluded_group_ids")
    val excludedGroupIds: List<Long> = emptyList(),
    @SerialName("active_stats")
    @JsonNames("active_stat_keys")
    val activeStats: Set<StatType> = StatType.entries.toCollection(linkedSetOf()),
    @SerialName("set_constraint")
    val setConstraint: SelectorSetConstraint = SelectorSetConstraint.Any,
    @SerialName("first_set")
    @Serializable(with = ArtifactSetSerializer::class)
    val firstSet: ArtifactSet? = null,
    @SerialName("second_set")
    @Serializable(with = ArtifactSetSerializer::class)
    val secondSet: ArtifactSet? = null,
    @SerialName("upgrade_mode")
    val upgradeMode: SelectorUpgradeMode = SelectorUpgradeMode.None,
    val concurrent: Boolean = true,
) {
    /**
     * Encodes to a JsonElement and then narrows it with jsonObject. A serializable class encodes
     * as an object, so the narrowing holds.
     */
    fun toJsonObject(): JsonObject =
        json.encodeToJsonElement(this).jsonObject
}
