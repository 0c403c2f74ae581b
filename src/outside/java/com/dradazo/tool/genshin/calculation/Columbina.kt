/*
 * Wraps a single TalentEffect as an Action, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class Columbina(val v1: TalentEffect) : Action() {
    companion object {
    }
}
