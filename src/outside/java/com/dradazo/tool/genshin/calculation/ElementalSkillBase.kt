/*
 * Sealed parent of ElementalSkill and ElementalSkillAttachedDamage; its empty companion can carry
 * extension functions.
 */
package com.dradazo.tool.genshin.calculation

sealed class ElementalSkillBase{
    companion object
}
