/*
 * A serializable damage modifier holding one integer value, encoded under the serial name Atk.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Atk")
data class Atk(val value: Int) : DamageModifier()
