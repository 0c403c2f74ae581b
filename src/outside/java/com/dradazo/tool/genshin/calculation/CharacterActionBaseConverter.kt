/*
 * Converts CharacterActionBase values to and from a ByteBuffer as a 4-byte integer tag followed by
 * the variant's level and calc-mode fields. read uses the tag to choose the variant, and write
 * emits the same tag and fields in the same order. allocationSize adds the 4 tag bytes to the
 * field sizes so a caller can size the buffer before writing. Tag numbers and field order must
 * stay in step across all three methods, or bytes decode as the wrong variant or with shifted
 * fields.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object CharacterActionBaseConverter : FfiConverterRustBuffer<CharacterActionBase> {
    /**
     * Tags start at 1. Any other value, including 0 or a tag with no matching variant here, throws
     * instead of falling back to a default.
     */
    override fun read(buf: ByteBuffer): CharacterActionBase = when (buf.getInt()) {
        1 -> SkillFlutteringHasodeUpslash(
            UByteConverter.read(buf),
            CalcModeCodec.readCalcMode(buf)
        )

        2 -> SkillFlutteringHasodeSode(
            UByteConverter.read(buf),
            CalcModeCodec.readCalcMode(buf)
        )

        3 -> ElementalBurstHiyokuTwinBlades(
            UByteConverter.read(buf),
            CalcModeCodec.readCalcMode(buf)
        )

        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: CharacterActionBase): ULong = when (value) {
        is SkillFlutteringHasodeUpslash -> (4UL
            + UByteConverter.allocationSize(value.talent2Level)
            + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))

        is SkillFlutteringHasodeSode -> (4UL
            + UByteConverter.allocationSize(value.talent2Level)
            + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))

        is ElementalBurstHiyokuTwinBlades -> (4UL
            + UByteConverter.allocationSize(value.talent3Level)
            + CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))
    }

    /**
     * The tag goes first because read consumes it before it knows which fields follow.
     */
    override fun write(value: CharacterActionBase, buf: ByteBuffer) {
        when (value) {
            is SkillFlutteringHasodeUpslash -> {
                buf.putInt(1)
                UByteConverter.write(value.talent2Level, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }

            is SkillFlutteringHasodeSode -> {
                buf.putInt(2)
                UByteConverter.write(value.talent2Level, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }

            is ElementalBurstHiyokuTwinBlades -> {
                buf.putInt(3)
                UByteConverter.write(value.talent3Level, buf)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buf)
            }
        }.let { /* this makes the `when` an expression which is interpreted as exhaustive */ }
    }
}
