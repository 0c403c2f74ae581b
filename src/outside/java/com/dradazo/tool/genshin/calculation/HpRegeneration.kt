/*
 * Sealed root for regeneration variants. Its subclasses must sit in this package and module, which
 * lets when-expressions over it be exhaustive.
 */
package com.dradazo.tool.genshin.calculation

internal sealed class HpRegeneration {
    companion object
}
