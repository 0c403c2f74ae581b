/*
 * Links each slot key in serialized data to an ArtifactSlot. kotlinx.serialization reads and
 * writes the lowercase @SerialName strings, and a decoded key is converted through its slot
 * property.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GoodSlotKey(
    val slot: com.dradazo.tool.genshin.calculation.ArtifactSlot,
) {
    @SerialName("flower")
    Flower(com.dradazo.tool.genshin.calculation.ArtifactSlot.FLOWER),

    @SerialName("plume")
    Plume(com.dradazo.tool.genshin.calculation.ArtifactSlot.PLUME),

    @SerialName("sands")
    Sands(com.dradazo.tool.genshin.calculation.ArtifactSlot.SANDS),

    @SerialName("goblet")
    Goblet(com.dradazo.tool.genshin.calculation.ArtifactSlot.GOBLET),

    @SerialName("circlet")
    Circlet(com.dradazo.tool.genshin.calculation.ArtifactSlot.CIRCLET),
}
