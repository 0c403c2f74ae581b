package com.dradazo.tool.genshin.calculation

/**
 * The internal constructor keeps creation inside this module.
 */
data class SkillHornOfSpringsCall internal constructor(
    /**
     * The Talent level.
     */
    val talent2Level: UByte,
    val dmgCrCd: CritType
):
    SkillEffect() {
    companion object
}
