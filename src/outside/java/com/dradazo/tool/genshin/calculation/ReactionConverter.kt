/*
 * Encodes a Reaction enum value as a single 4-byte int, which is why calculateSize is a constant
 * 4.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object ReactionConverter : FfiConverterRustBuffer<Reaction> {
    // Enum values are encoded as 1-based ordinals
    override fun read(buffer: ByteBuffer): Reaction =
        try {
            // A stored 1 yields values()[0]; a stored 0 or anything above the entry count throws
            // and is rewrapped below.
            Reaction.values()[buffer.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun calculateSize(value: Reaction): ULong = 4UL

    override fun write(
        value: Reaction,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.ordinal + 1)
    }
}
