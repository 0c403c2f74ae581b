/*
 * Sealed base with no members; subclasses must be declared in the same package and module.
 */
package com.dradazo.tool.genshin.calculation

sealed class LaylaAction{
    companion object
}
