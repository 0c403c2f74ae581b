package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/** @suppress */
object ElementalSkillBaseConverter: FfiConverterRustBuffer<ElementalSkillBase> {
  /**
   * Tag 1 and tag 2 share the UByte, ReactionType, CalcMode and trailing Boolean; tag 2 alone adds
   * an Element right after the UByte.
   */
  override fun read(buffer: ByteBuffer) =
        when(buffer.getInt()) {
          // Tag 1 carries no Element, so reading one here would shift the ReactionType and every
          // field after it.
          1 -> ElementalSkill(
            FfiConverterUByte.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
            FfiConverterBoolean.read(buffer),
            )
          // Element sits between the UByte and the ReactionType, so a reader that skips it
          // takes the wrong bytes for every later field.
          2 -> ElementalSkillAttachedDamage(
            FfiConverterUByte.read(buffer),
            ElementConverter.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
              FfiConverterBoolean.read(buffer),
          )
          else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

  /**
   * Tag 2 is larger than tag 1 by exactly the Element size; both start with the 4-byte tag.
   */
  override fun computeSize(value: ElementalSkillBase) =
        when(value) {
          is ElementalSkill -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent2Level)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  + FfiConverterBoolean.computeSize(value.increaseElementSkillDmgByEm)
                  )
          is ElementalSkillAttachedDamage -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent2Level)
                  + ElementConverter.allocationSize(value.elementType)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  + FfiConverterBoolean.computeSize(value.increaseElementSkillDmgByEm)
                  )
        }

  /**
   * Tags and field order must mirror read, including the Boolean written last.
   */
  override fun write(value: ElementalSkillBase, buffer: ByteBuffer) {
        // Each branch writes its 4-byte tag before any field, and that tag must equal the one read
        // matches for the variant.
        when(value) {
          is ElementalSkill -> {
            // Tag 1 selects ElementalSkill in read; changing it on one side only decodes the wrong
            // variant or throws.
            buffer.putInt(1)
            FfiConverterUByte.write(value.talent2Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
            FfiConverterBoolean.write(value.increaseElementSkillDmgByEm, buffer)
          }
          is ElementalSkillAttachedDamage -> {
            // Tag 2 must stay distinct from tag 1, because both variants then start with the same
            // UByte.
            buffer.putInt(2)
            // talent2Level comes first for both tags, right after the tag.
            FfiConverterUByte.write(value.talent2Level, buffer)
            // Written in second place to match the read order for tag 2.
            ElementConverter.write(value.elementType, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
            FfiConverterBoolean.write(value.increaseElementSkillDmgByEm, buffer)
          }
        }.let { /* used as an expression so the when stays exhaustive */ }
    }
}
