/*
 * A serializable choice of three modes, written in JSON as the lowercase names none, expected and
 * random.
 */
package com.dradazo.tool.genshin.core.data.selector

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelectorUpgradeMode {
    @SerialName("none")
    None,

    @SerialName("expected")
    Expected,

    @SerialName("random")
    Random
}
