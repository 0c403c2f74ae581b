/*
 * Converts strings to and from UTF-8 bytes. lift takes a RustBuffer, copies its bytes and frees
 * it. read and write handle a 4-byte byte-count prefix inside a shared ByteBuffer.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Reads and writes strings as length-prefixed UTF-8 bytes.
 */
public object StringConverter : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buffer: ByteBuffer): String {
        val len = buffer.getInt()
        val byteArr = ByteArray(len)
        buffer.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Malformed input raises an error instead of being replaced.
    fun encodeUtf8(value: String) = Charsets.UTF_8.newEncoder().run {
        onMalformedInput(CodingErrorAction.REPORT)
        encode(CharBuffer.wrap(value))!!
    }

    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4uL
        // This is an upper bound rather than the exact size, because each UTF-16 char needs at
        // most 3 UTF-8 bytes. For "ab" it reserves 4 + 6 = 10 bytes, though write uses only 6.
        val sizeForString = value.length.toULong() * 3uL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buffer: ByteBuffer) {
        val encoded = encodeUtf8(value)
        // The prefix is the encoded byte count, not value.length, so read can take exactly that
        // many bytes.
        buffer.putInt(encoded.limit())
        buffer.put(encoded)
    }
}
