/*
 * Carries two independent boolean flags, and the data class supplies copy and equals.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmMountainBracingBolt(
    val isSkillHit: Boolean,
    val isAfterParterSkillHit: Boolean
) : WeaponSpec() {
    companion object {}
}
