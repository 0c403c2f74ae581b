/*
 * Serializes a list of StatValue as a 4-byte count followed by the elements in order.
 * ArtifactConverter uses it for both the active and the inactive substat lists.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object StatValueListConverter : FfiConverterRustBuffer<List<StatValue>> {
    override fun read(buffer: ByteBuffer): List<StatValue> {
        val items = List(buffer.getInt()) {
            StatValueConverter.read(buffer)
        }
        return items
    }

    override fun allocationSize(value: List<StatValue>): ULong {
        val sizeForLength = 4uL
        // For an empty list, the result is just the 4 bytes of the count.
        val sizeForItems = value.sumOf { StatValueConverter.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StatValue>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach {
            StatValueConverter.write(it, buffer)
        }
    }
}
