/*
 * Converts between UShort and signed Short, and reads or writes it as two bytes, advancing the
 * buffer position.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object UShortConverter: FfiConverter<kotlin.UShort, kotlin.Short> {
    override fun lift(value: kotlin.Short): kotlin.UShort {
        return value.toUShort()
    }

    override fun read(buf: ByteBuffer): kotlin.UShort {
        return lift(buf.getShort())
    }

    /**
     * Keeps the bits, so UShort 65535 lowers to Short -1.
     */
    override fun lower(value: kotlin.UShort): kotlin.Short {
        return value.toShort()
    }

    /**
     * Must equal the two bytes that write puts.
     */
    override fun allocationSize(value: kotlin.UShort) = 2UL

    override fun write(value: kotlin.UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}
