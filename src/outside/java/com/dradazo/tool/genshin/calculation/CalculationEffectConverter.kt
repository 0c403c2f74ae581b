/*
 * Converts the two CalculationEffect variants to and from a ByteBuffer. Each value is a 4-byte Int
 * tag followed by that variant's fields, and each field is handled by its own converter. read
 * picks the variant from the tag, write emits the matching tag, and computeSize reports the byte
 * count write will produce so a caller can size the buffer beforehand. All three must agree on
 * tags and field order, since nothing in the byte stream marks where one field ends.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object CalculationEffectConverter : FfiConverter<CalculationEffect, RustBuffer.ByValue> {
    /**
     * The tag is consumed first, and each branch then reads fields in exactly the order write
     * emits them, so reordering either side misaligns every later field. A tag other than 1 or 2
     * throws rather than guessing a variant.
     */
    override fun read(buffer: ByteBuffer): CalculationEffect = when (buffer.getInt()) {
        1 -> ElementalSkillSesshouSakura(
            talent2Level = UByteConverter.read(buffer),
            sakuraLevel = UByteConverter.read(buffer),
            reactionType = ReactionConverter.read(buffer),
            calcMode = CalcModeCodec.read(buffer),
            edictOfCleansing = BooleanConverter.read(buffer),
            enlightenedBlessingActive = BooleanConverter.read(buffer),
            c6DefIgnoreActive = BooleanConverter.read(buffer),
        )
        // Here calcMode comes before effectiveTriggerCount, unlike the first variant where the
        // UByte fields lead, matching the order in write below.
        2 -> EdictOfCleansingStellarConduct(
            calcMode = CalcModeCodec.read(buffer),
            effectiveTriggerCount = UByteConverter.read(buffer),
            c6StellarConductCdActive = BooleanConverter.read(buffer),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    // 4 bytes for the Int variant tag, followed by the variant's fields
    override fun computeSize(value: CalculationEffect) = when(value) {
        is ElementalSkillSesshouSakura -> (
                4UL +
                UByteConverter.computeBooleanSize(value.talent2Level) +
                UByteConverter.computeBooleanSize(value.sakuraLevel) +
                ReactionConverter.calculateSize(value.reactionType) +
                CalcModeCodec.computeSize(value.calcMode) +
                BooleanConverter.computeBooleanSize(value.edictOfCleansing) +
                BooleanConverter.computeBooleanSize(value.enlightenedBlessingActive) +
                BooleanConverter.computeBooleanSize(value.c6DefIgnoreActive)
        )
        is EdictOfCleansingStellarConduct -> (
                4UL +
                CalcModeCodec.computeSize(value.calcMode) +
                UByteConverter.computeBooleanSize(value.effectiveTriggerCount) +
                BooleanConverter.computeBooleanSize(value.c6StellarConductCdActive)
        )
    }

    override fun write(value: CalculationEffect, buffer: ByteBuffer) {
        when (value) {
            is ElementalSkillSesshouSakura -> {
                buffer.putInt(1)
                UByteConverter.write(value.talent2Level, buffer)
                UByteConverter.write(value.sakuraLevel, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.write(value.calcMode, buffer)
                BooleanConverter.write(value.edictOfCleansing, buffer)
                BooleanConverter.write(value.enlightenedBlessingActive, buffer)
                BooleanConverter.write(value.c6DefIgnoreActive, buffer)
            }
            is EdictOfCleansingStellarConduct -> {
                // Tag 2 pairs with the 2 branch in read; changing one number without the other
                // makes read decode the wrong variant.
                buffer.putInt(2)
                CalcModeCodec.write(value.calcMode, buffer)
                UByteConverter.write(value.effectiveTriggerCount, buffer)
                BooleanConverter.write(value.c6StellarConductCdActive, buffer)
            }
        }
    }
}
