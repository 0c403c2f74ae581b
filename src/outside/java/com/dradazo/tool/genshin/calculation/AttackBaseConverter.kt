/*
 * Encodes an AttackBase as a 4-byte integer tag naming the variant, followed by that variant's
 * fields in a fixed order. The only tag handled is 1, which stands for Attack.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object AttackBaseConverter : FfiConverterRustBuffer<AttackBase> {
    /**
     * Any tag other than 1 means the bytes were not written by this object as an AttackBase, so
     * read fails instead of guessing at a layout.
     */
    override fun read(buffer: ByteBuffer): AttackBase = when (buffer.getInt()) {
        1 -> Attack(
            UByteConverter.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.read(buffer),
            FloatConverter.read(buffer),
            UByteConverter.read(buffer),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The size is 4 bytes for the tag that write puts first, plus the size of each Attack field.
     */
    override fun allocationSize(value: AttackBase): ULong = when (value) {
        is Attack -> 4uL +
            UByteConverter.allocationSize(value.talent1Level) +
            ReactionConverter.calculateSize(value.reactionType) +
            CalcModeCodec.allocationSize(value.dmgCrCd) +
            FloatConverter.allocationSize(value.bondOfLife) +
            UByteConverter.allocationSize(value.constellation)
    }

    override fun write(value: AttackBase, buffer: ByteBuffer) = when (value) {
        is Attack -> {
            // This tag must match the one that read maps to Attack.
            buffer.putInt(1)
            UByteConverter.write(value.talent1Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.write(value.dmgCrCd, buffer)
            FloatConverter.write(value.bondOfLife, buffer)
            UByteConverter.write(value.constellation, buffer)
        }
    }
}
