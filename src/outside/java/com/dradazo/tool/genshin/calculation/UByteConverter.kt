/*
 * Converts between UByte and its signed Byte form, and reads or writes it as one byte in a
 * ByteBuffer.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object UByteConverter: FfiConverter<kotlin.UByte, kotlin.Byte> {
    /**
     * Keeps the bits, so Byte -1 lifts to 255.
     */
    override fun lift(value: kotlin.Byte): kotlin.UByte {
        return value.toUByte()
    }

    override fun read(buf: ByteBuffer): kotlin.UByte {
        return lift(buf.get())
    }

    override fun lower(value: kotlin.UByte): kotlin.Byte {
        return value.toByte()
    }

    override fun allocationSize(value: kotlin.UByte) = 1UL

    override fun write(value: kotlin.UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
