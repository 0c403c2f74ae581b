/*
 * Converts a MarechausseeHunterSpec to and from a ByteBuffer as the UByteConverter encoding of
 * crStacks followed by the BooleanConverter encoding of normalOrChargedAttackDmgApplies. Every
 * interface override only forwards, either to a typed helper or to the FfiConverterRustBuffer
 * default, so readTyped, allocationSizeOf and writeTyped hold the whole format and must agree on
 * field order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object MarechausseeHunterSpecConverter : FfiConverterRustBuffer<MarechausseeHunterSpec> {
    override fun read(buffer: ByteBuffer) = readTyped(buffer)

    override fun computeSize(value: MarechausseeHunterSpec) = allocationSizeOf(value)

    override fun write(
        value: MarechausseeHunterSpec,
        buffer: ByteBuffer,
    ) = writeTyped(value, buffer)

    override fun liftObject(value: RustBuffer.ByValue): MarechausseeHunterSpec = super.liftObject(value)

    override fun lowerObject(value: MarechausseeHunterSpec): RustBuffer.ByValue = super.lowerObject(value)

    override fun lowerIntoRustBuffer(value: MarechausseeHunterSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): MarechausseeHunterSpec = super.liftFromRustBuffer(value)

    /**
     * Arguments are positional, so the constructor order must match the order in which writeTyped
     * puts the fields into the buffer.
     */
    fun readTyped(buffer: ByteBuffer) =
        MarechausseeHunterSpec(
            UByteConverter.readUByte(buffer),
            BooleanConverter.readBoolean(buffer),
        )

    fun allocationSizeOf(value: MarechausseeHunterSpec) =
        (
            UByteConverter.sizeOf(value.crStacks) +
                BooleanConverter.computeBooleanSize(value.normalOrChargedAttackDmgApplies)
        )

    fun writeTyped(
        value: MarechausseeHunterSpec,
        buffer: ByteBuffer,
    ) {
        UByteConverter.writeUByte(value.crStacks, buffer)
        BooleanConverter.writeBoolean(value.normalOrChargedAttackDmgApplies, buffer)
    }
}
