/*
 * Lists reaction kinds, with NONE meaning no reaction and the stellar entries last. Ordinals
 * follow declaration order, so inserting an entry shifts the ordinal of each later entry.
 */
package com.dradazo.tool.genshin.calculation

enum class Reaction {
    NONE,               // no reaction
    VAPORIZE,
    REVERSED_VAPORIZE,
    MELT,
    REVERSED_MELT,
    OVERLOADED,
    ELECTRO_CHARGED,
    SUPER_CONDUCTOR,
    FROZEN,
    SWIRL,
    CRYSTALLIZE,
    BURNING,
    BLOOM,
    BURGEON,
    HYPERBLOOM,
    CATALYZE,
    AGGRAVATE,
    SPREAD,
    LUNAR_CHARGED,
    LUNAR_BLOOM,
    LUNAR_CRYSTALLIZE,
    // stellar
    STELLAR_CONDUCT_DIRECT,
    STELLAR_SWIRL_DIRECT,
    STELLAR_SWIRL_INITIAL,
    STELLAR_SWIRL_VORTEX_LEVEL1,
    STELLAR_SWIRL_VORTEX_LEVEL2,
    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object
}
