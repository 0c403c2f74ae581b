/*
 * Keeps one boolean flag in a WeaponSpec data class with generated equality.
 */
package com.dradazo.tool.genshin.calculation

data class SwordCinnabarSpindle(val isSkillHit: Boolean) : WeaponSpec() {
    companion object {}
}
