package com.dradazo.tool.genshin.calculation

/**
 * Toggles and talent level used for this character's calculation; talent2Level is unsigned, so it
 * can never be negative.
 */
data class HuTaoState(
    val talent2Level: UByte,
    val paramitaPapilioActive: Boolean,
    val hpBelow50Percent: Boolean,
) : CharacterSpec()
