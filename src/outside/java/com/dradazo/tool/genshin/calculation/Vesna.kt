/*
 * An Action that wraps one DmgSpec, so copy and equality depend only on that value.
 */
package com.dradazo.tool.genshin.calculation

data class Vesna(val v1: DmgSpec) : Action() {
    companion object
}
