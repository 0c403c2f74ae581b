/*
 * Data class holding two mutable Boolean flags, compared by both.
 */
package com.dradazo.tool.genshin.calculation

data class ADayCarvedFromRisingWindsSpec(
    var fourEffect: kotlin.Boolean,
    var completedWitchsHomework: kotlin.Boolean,
) {
    companion object
}
