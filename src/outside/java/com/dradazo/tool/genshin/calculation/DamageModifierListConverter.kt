/*
 * Encodes a list of DamageModifier values as a 4-byte count and then every item through
 * DamageModifierConverter, decoding in the same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object DamageModifierListConverter: FfiConverterRustBuffer<List<DamageModifier>> {
    override fun read(buf: ByteBuffer): List<DamageModifier> {
        val len = buf.getInt()
        return List<DamageModifier>(len) {
            DamageModifierConverter.read(buf)
        }
    }

    override fun computeSize(value: List<DamageModifier>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { item -> DamageModifierConverter.computeSize(item) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DamageModifier>, buf: ByteBuffer) {
        // The count goes first so that read knows how many items to decode, so it must match the
        // number of items written after it.
        buf.putInt(value.size)
        value.iterator().forEach {
            DamageModifierConverter.write(it, buf)
        }
    }
}
