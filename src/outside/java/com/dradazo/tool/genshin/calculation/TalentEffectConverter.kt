/*
 * Serializes the three TalentEffect variants into a ByteBuffer as a 4-byte tag (1, 2 or 3)
 * followed by that variant's fields, and decodes them back. The buffer carries no field names, so
 * read, allocationSize and write must list each variant's fields in the same order. allocationSize
 * adds the 4-byte tag to the sizes of the fields, so the total matches what write puts.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object TalentEffectConverter: FfiConverterRustBuffer<TalentEffect> {
    override fun read(bb: ByteBuffer): TalentEffect {
        // The tag is consumed first, and the field reads then take the remaining bytes in the
        // order that write produced them.
        return when(bb.getInt()) {
            1 -> ChargedAttackMoondewCleanse(
                talent1Level = UByteConverter.read(bb),
                dmgCrCd = CalcModeCodec.read(bb),
                )
            2 -> SkillGravityRippleContinuous(
                talent2Level = UByteConverter.read(bb),
                dmgCrCd = CalcModeCodec.read(bb),
                )
            3 -> SkillGravityInterference(
                talent2Level = UByteConverter.read(bb),
                reactionType = ReactionConverter.read(bb),
                dmgCrCd = CalcModeCodec.read(bb),
                c2LunarReactionBonusActive = BooleanConverter.read(bb),
                c4GravityInterferenceDmgActive = BooleanConverter.read(bb),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TalentEffect): ULong {
        // This when is used as a value and has no else branch, so it must cover every TalentEffect
        // subtype. A new subtype will therefore not compile until it is sized here.
        return when(value) {
            is ChargedAttackMoondewCleanse ->(
                4UL
                + UByteConverter.allocationSize(value.talent1Level)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                )
            is SkillGravityRippleContinuous ->(
                4UL
                + UByteConverter.allocationSize(value.talent2Level)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                )
            is SkillGravityInterference ->(
                4UL
                + UByteConverter.allocationSize(value.talent2Level)
                + ReactionConverter.calculateSize(value.reactionType)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                + BooleanConverter.allocationSize(value.c2LunarReactionBonusActive)
                + BooleanConverter.allocationSize(value.c4GravityInterferenceDmgActive)
                )
        }
    }

    override fun write(value: TalentEffect, bb: ByteBuffer) {
        when(value) {
            is ChargedAttackMoondewCleanse -> {
                bb.putInt(1)
                UByteConverter.write(value.talent1Level, bb)
                CalcModeCodec.write(value.dmgCrCd, bb)
            }
            is SkillGravityRippleContinuous -> {
                bb.putInt(2)
                UByteConverter.write(value.talent2Level, bb)
                CalcModeCodec.write(value.dmgCrCd, bb)
            }
            is SkillGravityInterference -> {
                // This order must match the reads for tag 3: talent level, reaction, crit mode,
                // then the C2 and C4 flags.
                bb.putInt(3)
                UByteConverter.write(value.talent2Level, bb)
                ReactionConverter.write(value.reactionType, bb)
                CalcModeCodec.write(value.dmgCrCd, bb)
                BooleanConverter.write(value.c2LunarReactionBonusActive, bb)
                BooleanConverter.write(value.c4GravityInterferenceDmgActive, bb)
            }
        }
    }

}
