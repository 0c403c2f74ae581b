package com.dradazo.tool.genshin.calculation

/**
 * Light of Foliar Incision
 */
data class SwordLightOfFoliarIncision(
    val foliarIncision: Boolean,
) : WeaponSpec() {

    /**
     * An empty companion lets other files attach extensions to this type's name.
     */
    companion object
}
