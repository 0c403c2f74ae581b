/*
 * Wraps one BaseHeal as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 治療量 */
public data class Heal(
    val baseHeal: BaseHeal
): Action() {
    public companion object
}
