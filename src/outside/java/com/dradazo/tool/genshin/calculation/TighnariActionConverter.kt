package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Tagged union with a 4-byte Int discriminant, then the variant's fields in declaration order.
 * Only tag 1 (TighnariChargedAttack) is recognised.
 */
object TighnariActionConverter : FfiConverter<TighnariAction, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): TighnariAction {
        // Any other tag throws, because unknown bytes cannot be skipped without knowing their
        // layout.
        return when (buf.getInt()) {
            // Arguments are read in constructor order: level, reaction type, calc mode.
            1 -> TighnariChargedAttack(
                UByteConverter.read(buf),
                ReactionConverter.read(buf),
                CalcModeCodec.readCalcMode(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TighnariAction): ULong {
        // Example: a 4-byte tag plus the field sizes, so a one-byte level makes 5 bytes before
        // reaction and crit mode.
        return when(value) {
            is TighnariChargedAttack -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.`talent1Level`)
                    + ReactionConverter.calculateSize(value.`reactionType`)
                    + CalcModeCodec.allocationSizeCalcMode(value.`dmgCrCd`)
                )
            }
        }
    }

    /**
     * Tag 1 is the only tag written, matching the only tag read accepts. A new variant needs a new
     * tag in both places.
     */
    override fun write(value: TighnariAction, buf: ByteBuffer) {
        when(value) {
            is TighnariChargedAttack -> {
                // The tag must precede the fields, and fields must follow read's order exactly, or
                // decoding misaligns.
                buf.putInt(1)
                UByteConverter.write(value.`talent1Level`, buf)
                ReactionConverter.write(value.`reactionType`, buf)
                CalcModeCodec.writeCalcMode(value.`dmgCrCd`, buf)
                Unit
            }
        }
    }
}
