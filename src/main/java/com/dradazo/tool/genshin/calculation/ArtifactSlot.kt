/*
 * Enumerates five artifact slots, with ordinals zero for FLOWER through four for CIRCLET.
 */
package com.dradazo.tool.genshin.calculation

enum class ArtifactSlot {
    FLOWER,
    PLUME,
    SANDS,
    GOBLET,
    CIRCLET;

    companion object
}
