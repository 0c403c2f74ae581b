/*
 * Sealed root type for calculation effects; every subclass must share this package and module.
 */
package com.dradazo.tool.genshin.calculation

sealed class CalculationEffect {

    companion object
}
