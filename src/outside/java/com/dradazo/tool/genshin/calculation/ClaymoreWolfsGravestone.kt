package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value with a single flag about the target's low-HP condition.
 */
data class ClaymoreWolfsGravestone(
    val targetHpBelow30Percent: Boolean,
) : WeaponSpec() {
    companion object
}
