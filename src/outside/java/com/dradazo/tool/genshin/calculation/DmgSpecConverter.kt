/*
 * Encodes and decodes DmgSpec variants in a ByteBuffer as an Int tag followed by four fields. The
 * size, read and write paths each handle the same two variants. They must agree on the tag and the
 * field order, because nothing in the encoding marks where one field ends.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serialization for a two-variant sealed type.
 *
 * Wire format: `i32` variant tag followed by each field in declaration order.
 */
internal object DmgSpecConverter : FfiConverter<DmgSpec, RustBuffer.ByValue> {
    override fun allocationSize(value: DmgSpec): ULong {
        // Each variant costs 4 tag bytes plus its level, reaction, calc mode and stacks count. The
        // two sums differ only in which level property they read.
        return when (value) {
            is SkillWindborneSwordDmg -> 4UL +
                UByteConverter.sizeOf(value.talent2Level) +
                ReactionConverter.calculateSize(value.reactionType) +
                CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) +
                UByteConverter.sizeOf(value.a1DisciplinaryActionStacks)
            is BurstSpiritBladeDmg -> 4UL +
                UByteConverter.sizeOf(value.talent3Level) +
                ReactionConverter.calculateSize(value.reactionType) +
                CalcModeCodec.sizeOfCalcMode(value.dmgCrCd) +
                UByteConverter.sizeOf(value.a1DisciplinaryActionStacks)
        }
    }

    override fun read(buf: ByteBuffer): DmgSpec {
        // The constructor arguments are read positionally, so their order here is the wire order.
        // An unknown tag throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> SkillWindborneSwordDmg(
                UByteConverter.readUByte(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.readCalcMode(buf),
                UByteConverter.readUByte(buf),
            )
            2 -> BurstSpiritBladeDmg(
                UByteConverter.readUByte(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.readCalcMode(buf),
                UByteConverter.readUByte(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun write(value: DmgSpec, buf: ByteBuffer) {
        when (value) {
            is SkillWindborneSwordDmg -> {
                // Tag 1 marks SkillWindborneSwordDmg and must match the read branch.
                buf.putInt(1)
                UByteConverter.writeUByte(value.talent2Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
                // The stacks count trails the calc mode in both variants, mirroring allocationSize
                // and read.
                UByteConverter.writeUByte(value.a1DisciplinaryActionStacks, buf)
            }
            is BurstSpiritBladeDmg -> {
                // Tag 2 marks BurstSpiritBladeDmg, which writes talent3Level where the skill
                // variant writes talent2Level.
                buf.putInt(2)
                UByteConverter.writeUByte(value.talent3Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
                UByteConverter.writeUByte(value.a1DisciplinaryActionStacks, buf)
            }
        }
    }
}
