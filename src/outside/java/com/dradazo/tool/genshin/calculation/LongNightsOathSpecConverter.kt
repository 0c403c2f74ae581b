/*
 * Encodes LongNightsOathSpec as an unsigned byte, radianceStacks, followed by a boolean,
 * plungingAttackDmgApplies. read, computeSize and write forward to readTyped, allocationSizeOf and
 * writeTyped, which is where the layout lives. The lift/lower overrides only call the inherited
 * defaults.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object LongNightsOathSpecConverter : FfiConverterRustBuffer<LongNightsOathSpec> {
    override fun read(buffer: ByteBuffer) = readTyped(buffer)

    override fun computeSize(value: LongNightsOathSpec) = allocationSizeOf(value)

    override fun write(
        value: LongNightsOathSpec,
        buffer: ByteBuffer,
    ) = writeTyped(value, buffer)

    override fun liftObject(value: RustBuffer.ByValue): LongNightsOathSpec = super.liftObject(value)

    override fun lowerObject(value: LongNightsOathSpec): RustBuffer.ByValue = super.lowerObject(value)

    override fun lowerIntoRustBuffer(value: LongNightsOathSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): LongNightsOathSpec = super.liftFromRustBuffer(value)

    /**
     * The arguments are positional: the byte read first fills the first constructor parameter and
     * the boolean fills the second. This matches the order in which writeTyped emits them.
     */
    fun readTyped(buffer: ByteBuffer) =
        LongNightsOathSpec(
            UByteConverter.readUByte(buffer),
            BooleanConverter.readBoolean(buffer),
        )

    /**
     * The sum of the byte's and the boolean's sizes; it must list the same fields that writeTyped
     * writes.
     */
    fun allocationSizeOf(value: LongNightsOathSpec) =
        (
            UByteConverter.sizeOf(value.radianceStacks) +
                BooleanConverter.computeBooleanSize(value.plungingAttackDmgApplies)
        )

    fun writeTyped(
        value: LongNightsOathSpec,
        buffer: ByteBuffer,
    ) {
        UByteConverter.writeUByte(value.radianceStacks, buffer)
        BooleanConverter.writeBoolean(value.plungingAttackDmgApplies, buffer)
    }
}
