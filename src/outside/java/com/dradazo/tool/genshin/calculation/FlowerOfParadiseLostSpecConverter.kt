/*
 * Encodes FlowerOfParadiseLostSpec as reactionType followed by the unsigned byte extraStacks. read
 * passes both positionally, so the reaction decoded first fills the first constructor parameter.
 * write and allocationSize walk the fields in that same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object FlowerOfParadiseLostSpecConverter : FfiConverter<FlowerOfParadiseLostSpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer) =
        FlowerOfParadiseLostSpec(
            ReactionConverter.read(buffer),
            UByteConverter.read(buffer),
        )

    override fun allocationSize(value: FlowerOfParadiseLostSpec) = (
        ReactionConverter.calculateSize(value.`reactionType`) + UByteConverter.allocationSize(value.`extraStacks`)
    )

    override fun write(
        value: FlowerOfParadiseLostSpec,
        buffer: ByteBuffer,
    ) {
        ReactionConverter.write(value.`reactionType`, buffer)
        UByteConverter.write(value.`extraStacks`, buffer)
    }
}
