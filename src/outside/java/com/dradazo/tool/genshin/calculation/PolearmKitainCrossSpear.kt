/*
 * Wraps one boolean flag in a WeaponSpec data class with generated equality.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmKitainCrossSpear(val isSkillHit: Boolean) : WeaponSpec() {
    companion object {}
}
