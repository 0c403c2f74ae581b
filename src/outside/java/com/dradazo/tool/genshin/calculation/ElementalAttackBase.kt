/*
 * Sealed root class; ElementalCannon is among the subclasses that must share its package and
 * module.
 */
package com.dradazo.tool.genshin.calculation

sealed class ElementalAttackBase{
    companion object
}
