/*
 * Converts a list of CalculationConfig values to and from a 4-byte count prefix followed by each
 * item encoded by CalculationConfigConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object CalculationConfigListConverter: FfiConverterRustBuffer<List<CalculationConfig>> {
    override fun read(buf: ByteBuffer): List<CalculationConfig> {
        val len = buf.getInt()
        return List<CalculationConfig>(len) {
            CalculationConfigConverter.read(buf)
        }
    }

    override fun computeSize(value: List<CalculationConfig>): ULong {
        val sizeForLength = 4UL
        // For example, two configs taking 10 and 12 bytes give 4 + 22 = 26; an empty list gives
        // just the 4-byte prefix.
        val sizeForItems = value.map { item -> CalculationConfigConverter.computeSize(item) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CalculationConfig>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            CalculationConfigConverter.write(it, buf)
        }
    }
}
