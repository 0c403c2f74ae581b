/*
 * Wraps one boolean flag as a WeaponSpec with an empty companion object.
 */
package com.dradazo.tool.genshin.calculation

data class SwordFesteringDesire(val isSkillHit: Boolean) : WeaponSpec() {
    companion object {
    }
}
