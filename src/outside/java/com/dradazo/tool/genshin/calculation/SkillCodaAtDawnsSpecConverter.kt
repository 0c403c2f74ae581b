/*
 * Converts the two-variant SkillCodaAtDawnsSpec, Conduct or Swirl, to and from a ByteBuffer as a
 * 4-byte tag followed by that variant's fields. read picks the constructor from the tag,
 * calculateSize adds 4 for the tag to the field sizes, and write emits the tag then the fields.
 * All three must list the fields in one order. The variants share every field except
 * effectiveTriggerCount, which only Conduct carries, third in its layout.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object SkillCodaAtDawnsSpecConverter : FfiConverterRustBuffer<SkillCodaAtDawnsSpec> {
    // Each variant is prefixed by a 4-byte tag: 1 = conduct, 2 = swirl
    override fun read(buffer: ByteBuffer): SkillCodaAtDawnsSpec =
        when (buffer.getInt()) {
            // Conduct reads six fields in the order write emits them under tag 1: talent2Level,
            // dmgCrCd, effectiveTriggerCount, snowSwansDreamActive, talent3Level,
            // c1AdditionalHitActive.
            1 ->
                SkillCodaAtDawnsTollingStellarConduct(
                    UByteConverter.readUByte(buffer),
                    CalcModeCodec.readCalcMode(buffer),
                    UByteConverter.readUByte(
                        buffer,
                    ),
                    BooleanConverter.readBoolean(buffer),
                    UByteConverter.readUByte(buffer),
                    BooleanConverter.readBoolean(buffer),
                )
            // Swirl has no trigger count, so the boolean follows dmgCrCd directly; for equal
            // shared values its encoding is one unsigned byte shorter than Conduct's.
            2 ->
                SkillCodaAtDawnsTollingStellarSwirl(
                    UByteConverter.readUByte(buffer),
                    CalcModeCodec.readCalcMode(buffer),
                    BooleanConverter.readBoolean(buffer),
                    UByteConverter.readUByte(buffer),
                    BooleanConverter.readBoolean(buffer),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The when has no else branch, so it compiles only while it covers every variant; a new
     * variant needs a branch here, in read and in write.
     */
    override fun calculateSize(value: SkillCodaAtDawnsSpec): ULong =
        when (value) {
            is SkillCodaAtDawnsTollingStellarConduct ->
                4UL + UByteConverter.sizeOf(value.talent2Level) + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) + UByteConverter.sizeOf(value.effectiveTriggerCount) + BooleanConverter.computeBooleanSize(
                    value.snowSwansDreamActive,
                ) + UByteConverter.sizeOf(value.talent3Level) + BooleanConverter.computeBooleanSize(value.c1AdditionalHitActive)
            is SkillCodaAtDawnsTollingStellarSwirl ->
                4UL + UByteConverter.sizeOf(value.talent2Level) + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) + BooleanConverter.computeBooleanSize(
                    value.snowSwansDreamActive,
                ) + UByteConverter.sizeOf(value.talent3Level) + BooleanConverter.computeBooleanSize(value.c1AdditionalHitActive)
        }

    override fun write(
        value: SkillCodaAtDawnsSpec,
        buffer: ByteBuffer,
    ) {
        when (value) {
            is SkillCodaAtDawnsTollingStellarConduct -> {
                // The tag goes first so read can choose the constructor before reading any field;
                // it must stay paired with the 1 branch in read.
                buffer.putInt(1)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                UByteConverter.writeUByte(value.effectiveTriggerCount, buffer)
                BooleanConverter.writeBoolean(value.snowSwansDreamActive, buffer)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                BooleanConverter.writeBoolean(value.c1AdditionalHitActive, buffer)
            }
            is SkillCodaAtDawnsTollingStellarSwirl -> {
                buffer.putInt(2)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                BooleanConverter.writeBoolean(value.snowSwansDreamActive, buffer)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                BooleanConverter.writeBoolean(value.c1AdditionalHitActive, buffer)
            }
        }
    }
}
