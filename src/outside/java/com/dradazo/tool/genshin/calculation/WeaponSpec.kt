/*
 * Sealed root of weapon specs, so a when over its subclasses can be exhaustive without else.
 */
package com.dradazo.tool.genshin.calculation

sealed class WeaponSpec {
    companion object
}
