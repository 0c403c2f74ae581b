/*
 * A mutable fourEffect flag plus an unsigned healing amount, both editable in place.
 */
package com.dradazo.tool.genshin.calculation

data class SongOfDaysPastSpec(
    var fourEffect: Boolean,
    var healingAmount: UInt,
) {
    companion object
}
