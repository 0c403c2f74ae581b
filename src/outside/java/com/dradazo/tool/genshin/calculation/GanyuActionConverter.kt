package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes the GanyuAction sealed type as a 4-byte variant tag followed by that variant's fields,
 * in declaration order.
 */
internal object GanyuActionConverter: FfiConverterRustBuffer<GanyuAction> {
    /**
     * Reading consumes the tag and then only the chosen variant's fields, which leaves the buffer
     * positioned at the next value.
     */
    override fun read(buffer: ByteBuffer): GanyuAction {
        // Tag 1 is GanyuChargedAttack and tag 2 is BurstIceShard; these numbers must match the ones
        // written below, or round trips decode the wrong variant.
        return when(buffer.getInt()) {
            // Fields are read in exactly the order write emits them; reordering either side shifts
            // every later field.
            1 -> com.dradazo.tool.genshin.calculation.GanyuChargedAttack(
                talent1Level = UByteConverter.read(buffer),
                reactionType = ReactionConverter.read(buffer),
                dmgCrCd = CalcModeCodec.read(buffer),
                undividedHeart = BooleanConverter.read(buffer),
                )
            // Has no undividedHeart flag, so its payload is one Boolean shorter than
            // GanyuChargedAttack's.
            2 -> com.dradazo.tool.genshin.calculation.BurstIceShard(
                talent3Level = UByteConverter.read(buffer),
                reactionType = ReactionConverter.read(buffer),
                dmgCrCd = CalcModeCodec.read(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal the bytes write produces: 4 for the tag plus each field's size, so a
     * too-small buffer never overflows.
     */
    override fun allocationSize(value: GanyuAction) = when(value) {
        is com.dradazo.tool.genshin.calculation.GanyuChargedAttack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + UByteConverter.allocationSize(value.talent1Level)
                + ReactionConverter.calculateSize(value.reactionType)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                + BooleanConverter.allocationSize(value.undividedHeart)
            )
        }
        is com.dradazo.tool.genshin.calculation.BurstIceShard -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + UByteConverter.allocationSize(value.talent3Level)
                + ReactionConverter.calculateSize(value.reactionType)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                )
        }
    }

    /**
     * Always writes the tag first, then fields in the same order read consumes them.
     */
    override fun write(value: GanyuAction, buffer: ByteBuffer) {
        // The tag is written before any field, so read can pick the constructor from the first 4
        // bytes.
        when(value) {
            is com.dradazo.tool.genshin.calculation.GanyuChargedAttack -> {
                buffer.putInt(1)
                // talent1Level goes first, right after the tag, as read expects.
                UByteConverter.write(value.talent1Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.write(value.dmgCrCd, buffer)
                // undividedHeart is written only for tag 1. BurstIceShard has no such field, so
                // its payload ends after the CalcMode.
                BooleanConverter.write(value.undividedHeart, buffer)
                // Gives every branch the same Unit type so the when is an expression and must
                // cover every variant.
                Unit
            }
            is com.dradazo.tool.genshin.calculation.BurstIceShard -> {
                // Tag 2 selects BurstIceShard, whose first field is talent3Level rather than
                // talent1Level. Both are UByte, so only position identifies which one is present.
                buffer.putInt(2)
                // talent3Level is the only level field for this variant.
                UByteConverter.write(value.talent3Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                // CalcModeCodec.write pairs with CalcModeCodec.read, so both sides use one codec
                // for dmgCrCd.
                CalcModeCodec.write(value.dmgCrCd, buffer)
                Unit
            }
        }.let { /* used as an expression so the when has to be exhaustive */ }
    }

    /**
     * These overrides only forward to the FfiConverterRustBuffer defaults, pinning the GanyuAction type.
     */
    override fun lift(value: RustBuffer.ByValue): GanyuAction = super.lift(value)

    override fun lower(value: GanyuAction): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GanyuAction = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: GanyuAction): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
