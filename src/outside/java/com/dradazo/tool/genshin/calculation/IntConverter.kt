/*
 * Reads and writes an Int as exactly 4 bytes in the buffer's current byte order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object IntConverter: FfiConverter<Int> {
    override fun read(buf: ByteBuffer): Int {
        return buf.getInt()
    }

    override fun computeSize(value: Int) = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
