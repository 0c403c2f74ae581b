/*
 * DamageModifier variant with a single immutable float, structurally equal on that value.
 */
package com.dradazo.tool.genshin.calculation

data class TargetRes(
    val value: Float,
) : DamageModifier() {
    companion object
}
