package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Binding to a Rust struct, enum or an interface.
 */
@Suppress("NAME_SHADOWING", "FunctionName")
public object YumemizukiMizukiActionConverter : FfiConverterRustBuffer<YumemizukiMizukiAction> {
    /**
     * Reads from the buffer's current position and advances it; a buffer too short for the next
     * value throws BufferUnderflowException.
     */
    override fun read(buf: ByteBuffer): YumemizukiMizukiAction {
        // The leading Int picks the variant: 1 and 2 match the tags written by write; any other
        // value throws, because the remaining bytes can't be parsed.
        return when (buf.getInt()) {
            // Fields are read in the same order write emits them; reordering either side shifts
            // every later field.
            1 -> SkillDreamdrifterContinuous(
                UByteConverter.read(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.read(buf),
                BooleanConverter.read(buf),
            )
            2 -> SkillRadiantStellarSwirl(
                CalcModeCodec.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The total must equal the bytes write emits, e.g. 4 + 1 + the reaction, mode and Boolean
     * sizes for SkillDreamdrifterContinuous.
     */
    override fun computeSize(value: YumemizukiMizukiAction) =
        when (value) {
            is SkillDreamdrifterContinuous ->
                (
                    // Size of the Int indicating the variant
                    4UL +
                        UByteConverter.allocationSize(value.talent2Level) +
                        ReactionConverter.calculateSize(value.reactionType) +
                        CalcModeCodec.allocationSize(value.dmgCrCd) +
                        BooleanConverter.allocationSize(value.p4BoostedPeriodicDmgActive)
                    )
            is SkillRadiantStellarSwirl ->
                (
                    // Size of the Int indicating the variant
                    4UL +
                        CalcModeCodec.allocationSize(value.dmgCrCd)
                    )
        }

    /**
     * The buffer needs at least computeSize(value) bytes remaining, or a put throws
     * BufferOverflowException.
     */
    override fun write(value: YumemizukiMizukiAction, buf: ByteBuffer) {
        when (value) {
            is SkillDreamdrifterContinuous -> {
                // Tag values must stay in step with the cases in read.
                buf.putInt(1)
                // The UByte goes first, then the reaction, mode and Boolean, the exact order read
                // expects.
                UByteConverter.write(value.talent2Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                CalcModeCodec.write(value.dmgCrCd, buf)
                BooleanConverter.write(value.p4BoostedPeriodicDmgActive, buf)
                // Both arms end in Unit, so the `when` has one type as the trailing let requires.
                Unit
            }
            is SkillRadiantStellarSwirl -> {
                // The tag is followed only by the crit mode, so this variant is shorter.
                buf.putInt(2)
                // This must match read's case 2, which reads only a CalcModeCodec value.
                CalcModeCodec.write(value.dmgCrCd, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will cause a compiler error if not exhaustive */ }
    }
}
