package com.dradazo.tool.genshin.calculation

/**
 * An artifact set effect of the Flower of Paradise Lost.
 */
public data class FlowerOfParadiseLostSpec (
    public var reactionType: Reaction,
    public var extraStacks: kotlin.UByte
) {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    companion object {
    }
}
