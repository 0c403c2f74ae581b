/*
 * WeaponSpec value with one flag telling whether a skill hit applies.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmBriefPavilionChatter(
    val isSkillHit: Boolean,
) : WeaponSpec() {
    companion object
}
