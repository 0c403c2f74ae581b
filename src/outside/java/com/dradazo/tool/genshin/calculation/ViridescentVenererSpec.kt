package com.dradazo.tool.genshin.calculation

/**
 * Mutable artifact setting; changing it after sharing also changes what other holders see.
 */
data class ViridescentVenererSpec(
    var reactionType: Reaction,
    var resReductionApplies: Boolean
) {
    companion object
}
