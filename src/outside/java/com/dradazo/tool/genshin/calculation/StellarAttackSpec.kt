/*
 * Sealed root of the stellar attack specs, so a when over them can be exhaustive.
 */
package com.dradazo.tool.genshin.calculation

sealed class StellarAttackSpec {
    companion object
}
