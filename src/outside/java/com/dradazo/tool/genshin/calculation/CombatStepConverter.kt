/*
 * Converts CombatStep values to and from a byte buffer: read picks a variant from a leading Int
 * tag and then reads that variant's fields in a fixed order, allocationSize adds the tag's 4 bytes
 * to each field converter's size, and write emits the same tag followed by the same fields. The
 * three methods must stay in step, because a field added, dropped or reordered in only one of them
 * shifts every later read and misreads the rest of the buffer. Each field is delegated to its own
 * converter object, and this object holds no state.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object CombatStepConverter: FfiConverterRustBuffer<CombatStep>{
    override fun read(buf: ByteBuffer): CombatStep {
        // The tag is consumed first, so the buffer position must sit on the start of an encoded
        // step; tag 1 maps to NahidaChargedAttack and tag 2 to SkillTriKarmaPurification, and any
        // other value, including 0, throws.
        return when(buf.getInt()) {
            1 -> NahidaChargedAttack(
                FfiConverterUByte.read(buf),
                ReactionConverter.read(buf),
                FfiConverterCalcMode.read(buf),
            )
            // Kotlin evaluates arguments left to right, so these seven reads run in the order
            // write uses: two UBytes, a reaction, a Boolean, a UByte, a Boolean, then the
            // CalcMode.
            2 -> SkillTriKarmaPurification(
                FfiConverterUByte.read(buf),
                FfiConverterUByte.read(buf),
                ReactionConverter.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterUByte.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterCalcMode.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size for each variant must equal what write puts for that value, or a buffer sized from
     * it is too small or too large.
     */
    override fun allocationSize(value: CombatStep): ULong  = when(value) {
        is NahidaChargedAttack -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent1Level)
            + ReactionConverter.calculateSize(value.reactionType)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
        )
        is SkillTriKarmaPurification -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent2Level)
            + FfiConverterUByte.allocationSize(value.talent3Level)
            + ReactionConverter.calculateSize(value.reactionType)
            + FfiConverterBoolean.allocationSize(value.shrineOfMayaActive)
            + FfiConverterUByte.allocationSize(value.pyroPartyCount)
            + FfiConverterBoolean.allocationSize(value.c1SeedOfStoredKnowledgeActive)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
        )
    }

    override fun write(value: CombatStep, buf: ByteBuffer) {
        when(value) {
            is NahidaChargedAttack -> {
                // The tag written here must match the branch in read that builds
                // NahidaChargedAttack.
                buf.putInt(1)
                FfiConverterUByte.write(value.talent1Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                Unit
            }
            is SkillTriKarmaPurification -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.talent2Level, buf)
                FfiConverterUByte.write(value.talent3Level, buf)
                ReactionConverter.write(value.reactionType, buf)
                FfiConverterBoolean.write(value.shrineOfMayaActive, buf)
                FfiConverterUByte.write(value.pyroPartyCount, buf)
                FfiConverterBoolean.write(value.c1SeedOfStoredKnowledgeActive, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
