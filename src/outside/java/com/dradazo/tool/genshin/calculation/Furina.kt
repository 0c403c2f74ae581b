/*
 * Wraps one TalentSkillSpec as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 芙寧娜效果 */
public data class Furina(
    val v1: TalentSkillSpec
): Action() {
    public companion object
}
