/*
 * Weapon spec whose only input is the Boolean normalChargedPlungeHit, compared by value.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Kagotsurube Isshin
 */
data class SwordKagotsurubeIsshin(
    val normalChargedPlungeHit: Boolean,
) : WeaponSpec() {

    companion object
}
