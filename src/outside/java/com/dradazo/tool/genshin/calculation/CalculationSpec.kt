/*
 * Sealed root of the calculation specs, so a when over it can be exhaustive without an else
 * branch.
 */
package com.dradazo.tool.genshin.calculation

sealed class CalculationSpec {
    companion object
}
