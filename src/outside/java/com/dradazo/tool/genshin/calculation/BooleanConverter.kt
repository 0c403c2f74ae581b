/*
 * Encodes a Boolean as a single byte: write stores 1 or 0, and read turns the byte back into a
 * Boolean.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

@Suppress("ClassName")
internal object BooleanConverter: FfiConverter<Boolean> {
    fun lift(value: Byte): Boolean {
        // Any nonzero byte counts as true, so 2 or -1 also lift to true.
        return value.toInt() != 0
    }

    override fun read(buf: ByteBuffer): Boolean {
        return lift(buf.get())
    }

    fun lower(value: Boolean): Byte {
        return if (value) 1.toByte() else 0.toByte()
    }

    override fun computeSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
