/*
 * Converts DamageEffect values to and from a ByteBuffer. allocationSize predicts the encoded
 * length, write emits an Int tag and then the fields, and read reverses write. All three must list
 * the fields in the same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serialization for a two-variant sealed type.
 *
 * Wire format: `i32` variant tag followed by each field in declaration order.
 */
internal object DamageEffectConverter : FfiConverter<DamageEffect, RustBuffer.ByValue> {
    override fun allocationSize(value: DamageEffect): ULong {
        // The size is 4 bytes for the Int tag plus the size of each field. Both variants add their
        // level, reaction and calc-mode sizes.
        return when (value) {
            is ElementalSkillAction -> 4UL +
                UByteConverter.sizeOf(value.talent2Level) +
                ReactionConverter.calculateSize(value.reactionType) +
                CalcModeCodec.sizeOfCalcMode(value.dmgCrCd)
            is BurstAction -> 4UL +
                UByteConverter.sizeOf(value.talent3Level) +
                ReactionConverter.calculateSize(value.reactionType) +
                CalcModeCodec.sizeOfCalcMode(value.dmgCrCd)
        }
    }

    override fun read(buf: ByteBuffer): DamageEffect {
        // The tag chooses the variant, and the fields are then read by position. A tag other than
        // 1 or 2 throws after the 4 tag bytes have already been consumed.
        return when (buf.getInt()) {
            1 -> ElementalSkillAction(
                UByteConverter.readUByte(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.readCalcMode(buf),
            )
            2 -> BurstAction(
                UByteConverter.readUByte(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.readCalcMode(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun write(value: DamageEffect, buf: ByteBuffer) {
        when (value) {
            is ElementalSkillAction -> {
                // This tag must stay equal to the one the read branch expects, or buffers decode
                // as the wrong variant.
                buf.putInt(1)
                UByteConverter.writeUByte(value.talent2Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                // The calc mode is written last here to match the argument order used in read.
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }
            is BurstAction -> {
                buf.putInt(2)
                UByteConverter.writeUByte(value.talent3Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }
        }
    }
}
