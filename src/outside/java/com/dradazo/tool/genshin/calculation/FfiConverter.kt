/*
 * Defines the read, size and write contract that each converter implements, plus helpers that move
 * one whole value into or out of a RustBuffer. Lowering allocates computeSize bytes, writes
 * big-endian and sets len to the bytes actually written. Lifting requires every byte to be
 * consumed.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer
import java.nio.ByteOrder

@Suppress("UNCHECKED_CAST")
public interface FfiConverter<KotlinType> {
    fun read(buffer: ByteBuffer): KotlinType
    fun computeSize(value: KotlinType): ULong
    fun write(value: KotlinType, buffer: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // Convert a value to a Rust buffer
        val rbuf = RustBuffer.alloc(computeSize(value).toULong())
        // computeSize must be at least what write puts in the buffer, otherwise the write
        // overflows the allocation.
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // The allocation is freed before the exception is rethrown, so a failed write leaves
            // no buffer behind.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(value: RustBuffer.ByValue): KotlinType {
        // Read a Rust buffer, converting it to a value
        val byteBuf = value.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // The input buffer is freed even when reading fails, so callers must not use it
            // afterwards.
            RustBuffer.free(value)
        }
    }
}
