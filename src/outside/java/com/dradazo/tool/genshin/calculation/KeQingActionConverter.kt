/*
 * Converts the four KeQingAction variants to and from a ByteBuffer. Each is written as a 4-byte
 * Int tag (1 ChargedAttack, 2 ElementalSkillSlashing, 3 Burst, 4 BurstLastAttack), then a UByte
 * talent level, a ReactionType and a CalcMode. ChargedAttack alone adds an Element after its
 * UByte. read, computeSize and write keep the same tags and field order. A change in one must be
 * made in all three, or every later field is read from the wrong bytes.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/** @suppress */
object KeQingActionConverter: FfiConverterRustBuffer<KeQingAction> {
  /**
   * A tag outside 1 to 4 throws RuntimeException, after the tag has already been consumed.
   */
  override fun read(buffer: ByteBuffer) =
        when(buffer.getInt()) {
          // ChargedAttack is the only variant here with an Element, read between the UByte and
          // the ReactionType to match write.
          1 -> ChargedAttack(
            FfiConverterUByte.read(buffer),
            ElementConverter.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
            )
          // Reads talent2Level into the UByte slot, where ChargedAttack uses talent1Level.
          2 -> ElementalSkillSlashing(
            FfiConverterUByte.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
            )
          // Burst and BurstLastAttack have the same payload layout, so only tags 3 and 4 tell them
          // apart.
          3 -> Burst(
            FfiConverterUByte.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
            )
          4 -> BurstLastAttack(
            FfiConverterUByte.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
            )
          else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

  /**
   * Each branch is 4 for the tag plus its fields' sizes. For example, ChargedAttack exceeds
   * ElementalSkillSlashing with equal field values by exactly the Element's allocationSize.
   */
  override fun computeSize(value: KeQingAction) =
        when(value) {
          is ChargedAttack -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent1Level)
                  + ElementConverter.allocationSize(value.elementType)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  )
          is ElementalSkillSlashing -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent2Level)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  )
          is Burst -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent3Level)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  )
          is BurstLastAttack -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent3Level)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  )
        }

  override fun write(value: KeQingAction, buffer: ByteBuffer) {
        // Each KeQingAction variant needs its own branch here, and its tag and field order must
        // mirror read.
        when(value) {
          is ChargedAttack -> {
            buffer.putInt(1)
            FfiConverterUByte.write(value.talent1Level, buffer)
            // The Element goes between the UByte and the ReactionType, matching where read expects
            // it.
            ElementConverter.write(value.elementType, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
          }
          is ElementalSkillSlashing -> {
            buffer.putInt(2)
            FfiConverterUByte.write(value.talent2Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
          }
          is Burst -> {
            buffer.putInt(3)
            FfiConverterUByte.write(value.talent3Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
          }
          is BurstLastAttack -> {
            // Tag 4 is the only difference from Burst's encoding, so swapping it with 3 silently
            // decodes the other variant.
            buffer.putInt(4)
            FfiConverterUByte.write(value.talent3Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
          }
        }.let { /* used as an expression so the when stays exhaustive */ }
    }
}
