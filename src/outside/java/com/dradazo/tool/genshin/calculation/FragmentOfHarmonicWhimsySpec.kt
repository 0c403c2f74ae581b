package com.dradazo.tool.genshin.calculation

/**
 * An artifact set effect of the Fragment of Harmonic Whimsy.
 */
public data class FragmentOfHarmonicWhimsySpec (
    public var stacks: kotlin.UByte
) {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    companion object {
    }
}
