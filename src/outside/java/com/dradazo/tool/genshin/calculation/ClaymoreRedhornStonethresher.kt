/*
 * Wraps a single Boolean attack-type flag in an immutable WeaponSpec data class.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreRedhornStonethresher(
    val isNormalOrChargedAttack: Boolean,
) : WeaponSpec() {
    companion object
}
