/*
 * Converts MavuikaAction values to and from bytes as an Int tag followed by the chosen variant's
 * fields, each handed to its own converter. readTyped, allocationSizeOf and writeTyped carry the
 * logic behind read, computeSize and write, and the lift and lower overrides just call the
 * interface defaults. Both variants carry the same fields, except that only the tag-2 variant adds
 * talent2Level, placed before talent3Level.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Sealed MavuikaAction encoded as an Int tag (1 = BurstSunfellSlice, 2 =
 * FlamestriderChargedAttackCyclic) followed by that variant's fields in constructor order.
 */
object MavuikaActionConverter : FfiConverterRustBuffer<MavuikaAction> {
    override fun read(buffer: ByteBuffer) = readTyped(buffer)

    override fun computeSize(value: MavuikaAction) = allocationSizeOf(value)

    override fun write(
        value: MavuikaAction,
        buffer: ByteBuffer,
    ) = writeTyped(value, buffer)

    /**
     * Each of these four overrides forwards unchanged to the FfiConverterRustBuffer default.
     */
    override fun liftObject(value: RustBuffer.ByValue): MavuikaAction = super.liftObject(value)

    override fun lowerObject(value: MavuikaAction): RustBuffer.ByValue = super.lowerObject(value)

    override fun lowerIntoRustBuffer(value: MavuikaAction): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): MavuikaAction = super.liftFromRustBuffer(value)

    fun readTyped(buffer: ByteBuffer): MavuikaAction =
        when (buffer.int) {
            1 ->
                BurstSunfellSlice(
                    UByteConverter.readUByte(buffer),
                    ReactionConverter.read(buffer),
                    CalcModeCodec.readCalcMode(buffer),
                    UByteConverter.readUByte(buffer),
                    BooleanConverter.readBoolean(buffer),
                )
            2 ->
                FlamestriderChargedAttackCyclic(
                    UByteConverter.readUByte(buffer),
                    UByteConverter.readUByte(buffer),
                    ReactionConverter.read(buffer),
                    CalcModeCodec.readCalcMode(buffer),
                    UByteConverter.readUByte(buffer),
                    BooleanConverter.readBoolean(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Each branch starts at 4UL for the Int tag, so a BurstSunfellSlice needs 4 bytes plus the
     * sizes of its five fields.
     */
    fun allocationSizeOf(value: MavuikaAction): ULong =
        when (value) {
            is BurstSunfellSlice ->
                (
                    4UL +
                        UByteConverter.sizeOf(value.talent3Level) +
                        ReactionConverter.calculateSize(value.reactionType) +
                        CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) +
                        UByteConverter.sizeOf(value.fightingSpirit) +
                        BooleanConverter.computeBooleanSize(value.ashenPriceFlamestriderActive)
                )
            is FlamestriderChargedAttackCyclic ->
                (
                    4UL +
                        UByteConverter.sizeOf(value.talent2Level) +
                        UByteConverter.sizeOf(value.talent3Level) +
                        ReactionConverter.calculateSize(value.reactionType) +
                        CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) +
                        UByteConverter.sizeOf(value.fightingSpirit) +
                        BooleanConverter.computeBooleanSize(value.ashenPriceFlamestriderActive)
                )
        }

    fun writeTyped(
        value: MavuikaAction,
        buffer: ByteBuffer,
    ) {
        // Each branch writes its tag before any field, and tags 1 and 2 must stay in step with
        // readTyped. A new variant needs a branch in all three functions.
        when (value) {
            is BurstSunfellSlice -> {
                buffer.putInt(1)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                UByteConverter.writeUByte(value.fightingSpirit, buffer)
                BooleanConverter.writeBoolean(value.ashenPriceFlamestriderActive, buffer)
                Unit
            }
            is FlamestriderChargedAttackCyclic -> {
                buffer.putInt(2)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                UByteConverter.writeUByte(value.fightingSpirit, buffer)
                BooleanConverter.writeBoolean(value.ashenPriceFlamestriderActive, buffer)
                Unit
            }
        }
    }
}
