/*
 * Encodes and decodes the single-variant EquitableJudgmentStep in a byte buffer as an Int tag of 1
 * followed by four fields, whose order read, allocationSize and write all share. The tag is
 * written and checked even with one variant, so read throws on any other tag value.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object EquitableJudgmentStepConverter: FfiConverterRustBuffer<EquitableJudgmentStep>{
    override fun read(buf: ByteBuffer): EquitableJudgmentStep {
        return when(buf.getInt()) {
            // Reads talent1Level, reactionType, dmgCrCd and stackOfPastDraconicGlories in that
            // order; left-to-right argument evaluation keeps the reads in sequence with write.
            1 -> ChargedAttackEquitableJudgment(
                FfiConverterUByte.read(buf),
                ReactionConverter.read(buf),
                FfiConverterCalcMode.read(buf),
                FfiConverterUByte.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EquitableJudgmentStep): ULong  = when(value) {
        is ChargedAttackEquitableJudgment -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent1Level)
            + ReactionConverter.calculateSize(value.reactionType)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
            + FfiConverterUByte.allocationSize(value.stackOfPastDraconicGlories)
        )
    }

    override fun write(value: EquitableJudgmentStep, buf: ByteBuffer) {
        when(value) {
            is ChargedAttackEquitableJudgment -> {
                // The tag goes first so that read can dispatch on it before touching any field.
                buf.putInt(1)
                FfiConverterUByte.write(value.talent1Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                FfiConverterUByte.write(value.stackOfPastDraconicGlories, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
