/*
 * Encodes SkillEffect as a 4-byte Int tag plus the variant's fields. Tag 1 carries talent2Level
 * then calcMode, and tag 2 carries only talent2Level. read, write and computeSize must keep
 * matching tags and field order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object SkillEffectConverter : FfiConverter<SkillEffect, RustBuffer.ByValue> {
    /**
     * The tag is read before any field. An unknown tag throws, leaving the buffer position just
     * past those 4 bytes.
     */
    override fun read(buffer: ByteBuffer): SkillEffect = when (buffer.getInt()) {
        1 -> SkillHornOfSpringsCall(
            talent2Level = UByteConverter.read(buffer),
            calcMode = CalcModeCodec.read(buffer),
        )
        2 -> SongOfAgesPastHealingPerTick(
            talent2Level = UByteConverter.read(buffer),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    // 4 bytes for the Int variant tag, followed by the variant's fields
    override fun computeSize(value: SkillEffect) = when(value) {
        is SkillHornOfSpringsCall -> (
            4UL +
            UByteConverter.computeBooleanSize(value.talent2Level) +
            CalcModeCodec.computeSize(value.calcMode)
        )
        is SongOfAgesPastHealingPerTick -> (
            4UL +
            UByteConverter.computeBooleanSize(value.talent2Level)
        )
    }

    override fun write(value: SkillEffect, buffer: ByteBuffer) {
        when(value) {
            is SkillHornOfSpringsCall -> {
                buffer.putInt(1)
                UByteConverter.write(value.talent2Level, buffer)
                CalcModeCodec.write(value.calcMode, buffer)
            }
            is SongOfAgesPastHealingPerTick -> {
                // SongOfAgesPastHealingPerTick writes no calcMode, so its encoding is shorter than
                // tag 1's by exactly CalcModeCodec's size for that value.
                buffer.putInt(2)
                UByteConverter.write(value.talent2Level, buffer)
            }
        }
    }
}
