/*
 * Sealed root of the stat cases, which lets a when over them be exhaustive.
 */
package com.dradazo.tool.genshin.calculation

sealed class StatValue {
    companion object
}
