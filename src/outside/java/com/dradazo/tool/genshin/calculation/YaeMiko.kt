/*
 * A serializable Action subtype wrapping one CalculationEffect value, encoded under the serial
 * name YaeMiko.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("YaeMiko")
data class YaeMiko(val v1: CalculationEffect) : Action() {
    companion object
}
