package com.dradazo.tool.genshin.calculation

/**
 * Holds only the talent level, so two instances with equal levels are equal.
 */
data class SongOfAgesPastHealingPerTick(
    /**
     * The Talent level.
     */
    val talent2Level: UByte
): SkillEffect() {
    companion object
}
