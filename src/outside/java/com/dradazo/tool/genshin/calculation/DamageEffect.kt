/*
 * Sealed base type, so its subclasses must be declared in this module and package.
 */
package com.dradazo.tool.genshin.calculation

sealed class DamageEffect {
    companion object
}
