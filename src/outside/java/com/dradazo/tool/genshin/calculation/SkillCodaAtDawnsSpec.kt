/*
 * Sealed base extended by the Conduct and Swirl specs, so a when over it can be exhaustive.
 */
package com.dradazo.tool.genshin.calculation

sealed class SkillCodaAtDawnsSpec {
    companion object
}
