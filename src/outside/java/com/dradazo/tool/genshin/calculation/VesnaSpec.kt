package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Vesna.
 */
data class VesnaSpec(
    val radianceStellarSwirlActive: Boolean,
    val a4CryoAnemoPartyCount: UByte,
    val a4OtherElementPartyCount: UByte,
    val c4TruthPrevailsEnhanced: Boolean,
    val c1StellarSwirlDmgBonusActive: Boolean,
    val c2MaxDisciplinaryActionActive: Boolean,
    val c6StellarSwirlElevationActive: Boolean,
    val splendidPreludeActive: Boolean
) : CharacterSpec()
