/*
 * Serializes a PaleFlameSpec as its stacks count alone, one unsigned byte read, sized and written
 * via UByteConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object PaleFlameSpecConverter : FfiConverterRustBuffer<PaleFlameSpec> {
    override fun read(buffer: ByteBuffer): PaleFlameSpec = PaleFlameSpec(UByteConverter.readUByte(buffer))

    override fun calculateSize(value: PaleFlameSpec): ULong =
        UByteConverter.sizeOf(value.stacks)

    override fun write(value: PaleFlameSpec, buffer: ByteBuffer) {
        UByteConverter.writeUByte(value.stacks, buffer)
    }
}
