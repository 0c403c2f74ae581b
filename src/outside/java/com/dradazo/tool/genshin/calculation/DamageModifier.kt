/*
 * A sealed, serializable base for modifiers such as Atk and AdditiveBaseDmg, told apart by their
 * serial names.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.Serializable

@Serializable
sealed class DamageModifier {
    companion object
}
