package com.dradazo.tool.genshin.calculation

/**
 * Ganyu's actions: her charged attack or her burst (talent 3).
 */
@Suppress("NAME_SHADOWING")
public sealed class GanyuAction {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    public companion object {
    }
}
