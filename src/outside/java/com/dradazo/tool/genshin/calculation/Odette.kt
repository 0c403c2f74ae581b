package com.dradazo.tool.genshin.calculation

/**
 * Action variant wrapping one SkillCodaAtDawnsSpec. The reference is fixed once the object is
 * constructed.
 */
internal data class Odette(val v1: SkillCodaAtDawnsSpec) : Action() {
    companion object
}
