/*
 * A serializable damage modifier holding one float value, encoded under the serial name
 * AdditiveBaseDmg.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdditiveBaseDmg")
data class AdditiveBaseDmg(val value: Float) : DamageModifier()
