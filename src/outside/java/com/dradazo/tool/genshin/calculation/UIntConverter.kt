/*
 * Converts between UInt and signed Int, and reads or writes it as a four-byte int in the buffer's
 * byte order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object UIntConverter: FfiConverter<kotlin.UInt, kotlin.Int> {
    /**
     * Keeps the bits, so Int -1 lifts to 4294967295.
     */
    override fun lift(value: kotlin.Int): kotlin.UInt {
        return value.toUInt()
    }

    override fun read(buf: ByteBuffer): kotlin.UInt {
        return lift(buf.getInt())
    }

    override fun lower(value: kotlin.UInt): kotlin.Int {
        return value.toInt()
    }

    override fun allocationSize(value: kotlin.UInt) = 4UL

    override fun write(value: kotlin.UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
