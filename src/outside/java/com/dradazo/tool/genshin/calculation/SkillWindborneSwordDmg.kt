package com.dradazo.tool.genshin.calculation

/**
 * Only code in this module can build this, so outside callers must get instances from it.
 */
data class SkillWindborneSwordDmg internal constructor(
    /**
     * The Talent level.
     */
    val talent2Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val a1DisciplinaryActionStacks: UByte
): DmgSpec() {
    companion object
}
