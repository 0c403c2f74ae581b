/*
 * Sealed Action base whose empty companion object can host extension functions.
 */
package com.dradazo.tool.genshin.calculation

sealed class Action {
    companion object
}
