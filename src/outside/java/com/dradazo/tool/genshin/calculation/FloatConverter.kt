/*
 * Reads and writes a Float as its 4-byte IEEE 754 bit pattern in the buffer's byte order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object FloatConverter: FfiConverter<Float> {
    override fun read(buf: ByteBuffer): Float {
        return buf.getFloat()
    }

    override fun computeSize(value: Float) = 4UL

    override fun write(value: Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}
