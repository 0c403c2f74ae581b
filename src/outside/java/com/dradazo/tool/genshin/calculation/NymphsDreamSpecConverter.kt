/*
 * Converts a NymphsDreamSpec to and from its single stacks field, stored as one unsigned byte via
 * UByteConverter with no tag or prefix.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object NymphsDreamSpecConverter : FfiConverterRustBuffer<NymphsDreamSpec> {
    override fun read(buffer: ByteBuffer): NymphsDreamSpec = NymphsDreamSpec(UByteConverter.readUByte(buffer))

    override fun calculateSize(value: NymphsDreamSpec): ULong =
        UByteConverter.sizeOf(value.stacks)

    override fun write(value: NymphsDreamSpec, buffer: ByteBuffer) {
        UByteConverter.writeUByte(value.stacks, buffer)
    }
}
