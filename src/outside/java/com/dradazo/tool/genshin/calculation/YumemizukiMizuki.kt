/*
 * A serializable Action subtype wrapping one YumemizukiMizukiAction value, encoded under the
 * serial name YumemizukiMizuki.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("YumemizukiMizuki")
data class YumemizukiMizuki(val v1: YumemizukiMizukiAction) : Action() {
    companion object
}
