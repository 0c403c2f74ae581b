/*
 * Mutable holder of one Boolean flag; setting it changes equality and hashCode of the instance.
 */
package com.dradazo.tool.genshin.calculation

data class WanderersTroupeSpec(var fourEffect: Boolean) {
    companion object
}
