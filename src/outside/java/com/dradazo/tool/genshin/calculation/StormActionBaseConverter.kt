/*
 * Encodes StormActionBase variants in a ByteBuffer as a 4-byte tag, then the level, reaction type
 * and calc mode, each handled by its own converter. read, allocationSize and write go through the
 * variants with the same tag numbers and field order, so a change to one must be mirrored in the
 * other two.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Same layout as CharacterActionBaseConverter, with a reaction type between level and calc mode.
 */
public object StormActionBaseConverter : FfiConverterRustBuffer<StormActionBase> {
    /**
     * Tag 1 is FrostfallStorm and tag 2 is IceStorm; any other tag throws.
     */
    override fun read(buf: ByteBuffer): StormActionBase = when (buf.getInt()) {
        1 -> FrostfallStorm(
            UByteConverter.read(buf),
            ReactionConverter.read(buf),
            CalcModeCodec.readCalcMode(buf)
        )

        2 -> IceStorm(
            UByteConverter.read(buf),
            ReactionConverter.read(buf),
            CalcModeCodec.readCalcMode(buf)
        )

        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The ULong return type is inferred from the sum. IceStorm sizes talent3Level where
     * FrostfallStorm sizes talent2Level, matching the field each variant writes.
     */
    override fun allocationSize(value: StormActionBase) = when (value) {
        is FrostfallStorm -> (4UL
            + UByteConverter.allocationSize(value.talent2Level)
            + ReactionConverter.calculateSize(value.reactionType)
            + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))

        is IceStorm -> (4UL
            + UByteConverter.allocationSize(value.talent3Level)
            + ReactionConverter.calculateSize(value.reactionType)
            + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))
    }

    override fun write(value: StormActionBase, buf: ByteBuffer) {
        when (value) {
            is FrostfallStorm -> {
                buf.putInt(1)
                UByteConverter.write(value.talent2Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }

            is IceStorm -> {
                buf.putInt(2)
                UByteConverter.write(value.talent3Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }
        }.let { /* this makes the `when` an expression which is interpreted as exhaustive */ }
    }
}
