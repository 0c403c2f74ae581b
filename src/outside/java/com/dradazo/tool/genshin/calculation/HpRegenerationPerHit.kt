/*
 * HpRegeneration variant holding one unsigned byte, so talent2Level ranges from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

internal data class HpRegenerationPerHit(
    val talent2Level: UByte
) : HpRegeneration() {
    companion object
}
