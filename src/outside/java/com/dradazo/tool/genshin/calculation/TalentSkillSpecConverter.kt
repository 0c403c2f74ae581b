/*
 * Converts each TalentSkillSpec variant to and from a ByteBuffer as a 4-byte integer tag followed
 * by that variant's fields. read picks the variant from the tag, allocationSize adds the tag to
 * each field's size so a buffer can be sized before writing, and write emits the tag and then the
 * fields. The fields carry no names, so all three methods must keep the same field order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object TalentSkillSpecConverter : FfiConverter<TalentSkillSpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): TalentSkillSpec =
        when (buffer.getInt()) {
            // Tag 1 reads two UBytes, a Reaction, a CalcMode, a UByte and a Boolean, which is the
            // order write uses.
            1 ->
                SkillSalonMember(
                    UByteConverter.read(
                        buffer,
                    ),
                    UByteConverter.read(buffer),
                    ReactionConverter.read(buffer),
                    CalcModeCodec.read(buffer),
                    UByteConverter.read(buffer),
                    BooleanConverter.read(buffer),
                )
            2 ->
                SkillSingerOfManyWatersHealing(
                    UByteConverter.read(
                        buffer,
                    ),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * SkillSingerOfManyWatersHealing takes 4 tag bytes plus what UByteConverter reports for its
     * single field.
     */
    override fun allocationSize(value: TalentSkillSpec) =
        when (value) {
            is SkillSalonMember ->
                (
                    // 4 bytes for the variant tag
                    4UL +
                        UByteConverter.allocationSize(value.`talent2Level`) +
                        UByteConverter.allocationSize(value.`member`) +
                        ReactionConverter.calculateSize(value.`reactionType`) +
                        CalcModeCodec.allocationSize(value.`dmgCrCd`) +
                        UByteConverter.allocationSize(value.`partyHpAbove50PercentCount`) +
                        BooleanConverter.allocationSize(value.`a4UnheardConfessionActive`)
                )
            is SkillSingerOfManyWatersHealing ->
                (
                    4UL +
                        UByteConverter.allocationSize(value.`talent2Level`)
                )
        }

    override fun write(
        value: TalentSkillSpec,
        buffer: ByteBuffer,
    ) {
        // These tags must match the ones read checks for, or read throws or builds the wrong
        // variant.
        when (value) {
            is SkillSalonMember -> {
                buffer.putInt(1)
                UByteConverter.write(value.`talent2Level`, buffer)
                UByteConverter.write(value.`member`, buffer)
                ReactionConverter.write(value.`reactionType`, buffer)
                CalcModeCodec.write(value.`dmgCrCd`, buffer)
                UByteConverter.write(value.`partyHpAbove50PercentCount`, buffer)
                BooleanConverter.write(value.`a4UnheardConfessionActive`, buffer)
                Unit
            }
            is SkillSingerOfManyWatersHealing -> {
                buffer.putInt(2)
                UByteConverter.write(value.`talent2Level`, buffer)
                Unit
            }
        }.let { /* used as an expression so the when stays exhaustive */ }
    }
}
