package com.dradazo.tool.genshin.calculation

/**
 * Uraku Misugiri
 */
data class SwordUrakuMisugiri(
    /**
     * Attack type whose DMG is increased, or null
     */
    val increaseDmgAction: AttackType?,

    val geoDmgTriggered: Boolean,
) : WeaponSpec() {

    /**
     * A null increaseDmgAction means no attack type gets the DMG increase.
     */
    companion object
}
