/*
 * Mutable data holder pairing a Reaction with a Boolean about attacking an affected opponent.
 */
package com.dradazo.tool.genshin.calculation

data class DisenchantmentInDeepShadowSpec(
    var `reactionType`: Reaction,
    var `attackingAffectedOpponent`: kotlin.Boolean,
) {
    companion object
}
