package com.dradazo.tool.genshin.calculation

/**
 * Options for a character's burst (talent 3).
 */
@Suppress("NAME_SHADOWING")
public sealed class BurstSpec {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    public companion object {
    }
}
