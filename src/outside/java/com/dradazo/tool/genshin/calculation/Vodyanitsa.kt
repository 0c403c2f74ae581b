/*
 * A serializable Action subtype wrapping one SkillEffect value, encoded under the serial name
 * Vodyanitsa.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Vodyanitsa")
data class Vodyanitsa(val v1: SkillEffect) : Action() {
    companion object
}
