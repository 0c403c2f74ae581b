/*
 * Converts LaylaAction values to and from bytes as a 4-byte Int tag (1 for BurstSkill) followed by
 * talent3Level, reactionType and dmgCrCd, each handled by its own converter. The read, computeSize
 * and write overrides forward to readTyped, allocationSizeOf and writeTyped, while the lift and
 * lower overrides only call the interface defaults.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes the LaylaAction sealed type as a 4-byte variant tag followed by that variant's fields;
 * read, size and write must agree on tag values and field order.
 */
object LaylaActionConverter : FfiConverterRustBuffer<LaylaAction> {
    override fun read(buffer: ByteBuffer) = readTyped(buffer)

    override fun computeSize(value: LaylaAction) = allocationSizeOf(value)

    override fun write(
        value: LaylaAction,
        buffer: ByteBuffer,
    ) = writeTyped(value, buffer)

    /**
     * These four overrides add no behaviour; they pass straight to the FfiConverterRustBuffer
     * implementations.
     */
    override fun liftObject(value: RustBuffer.ByValue): LaylaAction = super.liftObject(value)

    override fun lowerObject(value: LaylaAction): RustBuffer.ByValue = super.lowerObject(value)

    override fun lowerIntoRustBuffer(value: LaylaAction): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): LaylaAction = super.liftFromRustBuffer(value)

    fun readTyped(buffer: ByteBuffer): LaylaAction =
        when (buffer.int) {
            1 ->
                BurstSkill(
                    UByteConverter.readUByte(buffer),
                    ReactionConverter.read(buffer),
                    CalcModeCodec.readCalcMode(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The 4UL counts the Int tag written by putInt; the remaining terms must cover exactly the
     * fields that writeTyped emits.
     */
    fun allocationSizeOf(value: LaylaAction): ULong =
        when (value) {
            is BurstSkill ->
                (
                    4UL +
                        UByteConverter.sizeOf(value.talent3Level) +
                        ReactionConverter.calculateSize(value.reactionType) +
                        CalcModeCodec.sizeOfCalcMode(value.dmgCrCd)
                )
        }

    fun writeTyped(
        value: LaylaAction,
        buffer: ByteBuffer,
    ) {
        when (value) {
            is BurstSkill -> {
                buffer.putInt(1)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                Unit
            }
        }
    }
}
