package com.dradazo.tool.genshin.calculation

/**
 * An artifact set effect of the Finale of the Deep Galleries.
 */
public data class FinaleOfTheDeepGalleriesSpec (
    public var fourEffect: kotlin.Boolean
) {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    companion object {
    }
}
