package com.dradazo.tool.genshin.calculation

/**
 * Sealed base for damage specs, so a `when` over its subclasses can be exhaustive.
 */
sealed class DmgSpec(
) {
    companion object
}
