/*
 * Converts the two-variant BurstAttackStep type to and from a ByteBuffer. Each value is laid out
 * as a four-byte integer tag that picks the variant, followed by that variant's fields in a fixed
 * order, each handled by its own converter. The buffer carries no field names, so read,
 * computeSize and write must all list the same fields in the same order. Any mismatch would shift
 * every later field.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object BurstAttackStepConverter: FfiConverterRustBuffer<BurstAttackStep> {
    override fun read(buffer: ByteBuffer): BurstAttackStep {
        // The tag is consumed first, taking four bytes. Tag 1 builds BurstFinalSlash and tag 2
        // builds SevenPhaseFlashModeAttack, the same numbers write emits. Any other tag throws, so
        // no partial value is returned.
        return when(buffer.getInt()) {
            1 -> BurstFinalSlash(
                talent3Level = UByteConverter.readUByte(buffer),
                reactionType = ReactionConverter.read(buffer),
                dmgCrCd = CalcModeCodec.readCalcMode(buffer),
                deathsCrossingStack = UByteConverter.readUByte(buffer),
                serpentsSubtlety = UByteConverter.readUByte(buffer),
                c2ExtraSubtletyActive = BooleanConverter.readBoolean(buffer),
            )
            // This variant reads talent2Level before talent3Level and ends with two extra fields,
            // so its layout differs from tag 1 even where the field names match.
            2 -> SevenPhaseFlashModeAttack(
                talent2Level = UByteConverter.readUByte(buffer),
                talent3Level = UByteConverter.readUByte(buffer),
                reactionType = ReactionConverter.read(buffer),
                dmgCrCd = CalcModeCodec.readCalcMode(buffer),
                deathsCrossingStack = UByteConverter.readUByte(buffer),
                activeVoidRiftsBonous = BooleanConverter.readBoolean(buffer),
                voidRiftsAbsorbed = UByteConverter.readUByte(buffer),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Adds the tag's four bytes to what each field's converter reports for that field's value. The
     * total therefore follows those converters' sizes for the reaction and calc-mode fields rather
     * than a fixed number.
     */
    override fun computeSize(value: BurstAttackStep): ULong {
        var total = 4UL // Variant discriminant
        when (value) {
            is BurstFinalSlash -> {
                // Sizes are summed in the same field order that write uses for this variant.
                total += UByteConverter.sizeOf(value.talent3Level)
                total += ReactionConverter.calculateSize(value.reactionType)
                total += CalcModeCodec.sizeOfCalcMode(value.dmgCrCd)
                total += UByteConverter.sizeOf(value.deathsCrossingStack)
                total += UByteConverter.sizeOf(value.serpentsSubtlety)
                total += BooleanConverter.computeBooleanSize(value.c2ExtraSubtletyActive)
            }
            is SevenPhaseFlashModeAttack -> {
                total += UByteConverter.sizeOf(value.talent2Level)
                total += UByteConverter.sizeOf(value.talent3Level)
                total += ReactionConverter.calculateSize(value.reactionType)
                total += CalcModeCodec.sizeOfCalcMode(value.dmgCrCd)
                total += UByteConverter.sizeOf(value.deathsCrossingStack)
                total += BooleanConverter.computeBooleanSize(value.activeVoidRiftsBonous)
                total += UByteConverter.sizeOf(value.voidRiftsAbsorbed)
            }
        }
        return total
    }

    override fun write(value: BurstAttackStep, buffer: ByteBuffer) {
        when (value) {
            is BurstFinalSlash -> {
                // The tag goes first so that read can choose the variant before touching any
                // field.
                buffer.putInt(1)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                UByteConverter.writeUByte(value.deathsCrossingStack, buffer)
                UByteConverter.writeUByte(value.serpentsSubtlety, buffer)
                BooleanConverter.writeBoolean(value.c2ExtraSubtletyActive, buffer)
            }
            is SevenPhaseFlashModeAttack -> {
                // Fields follow in exactly the order the tag-2 branch of read expects, including
                // talent2Level ahead of talent3Level.
                buffer.putInt(2)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                UByteConverter.writeUByte(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
                UByteConverter.writeUByte(value.deathsCrossingStack, buffer)
                BooleanConverter.writeBoolean(value.activeVoidRiftsBonous, buffer)
                UByteConverter.writeUByte(value.voidRiftsAbsorbed, buffer)
            }
        }
    }
}
