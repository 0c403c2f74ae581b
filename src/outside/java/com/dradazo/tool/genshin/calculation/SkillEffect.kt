package com.dradazo.tool.genshin.calculation

/**
 * Sealed base for skill effects, so a `when` over its subclasses can be exhaustive.
 */
sealed class SkillEffect() {
    companion object
}
