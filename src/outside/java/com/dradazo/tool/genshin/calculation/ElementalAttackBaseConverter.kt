/*
 * Converts ElementalAttackBase to and from a ByteBuffer. Its one variant, ElementalCannon, is
 * written as a 4-byte Int tag of 1, then talent2Level, reactionType, dmgCrCd and
 * huntersExperience, in that order. read, computeSize and write must keep the same tag and field
 * order, because computeSize is the sum of the tag and each field's converter size.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/** @suppress */
object ElementalAttackBaseConverter: FfiConverterRustBuffer<ElementalAttackBase> {
  /**
   * Any tag other than 1 throws RuntimeException, after the 4-byte tag has already been consumed
   * from the buffer.
   */
  override fun read(buffer: ByteBuffer) =
        when(buffer.getInt()) {
          1 -> ElementalCannon(
            FfiConverterUByte.read(buffer),
            ReactionConverter.read(buffer),
            CalcModeCodec.readCalcMode(buffer),
              FfiConverterUByte.read(buffer),
          )
          else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

  override fun computeSize(value: ElementalAttackBase) =
        when(value) {
          is ElementalCannon -> (
                  4UL
                  + FfiConverterUByte.computeSize(value.talent2Level)
                  + ReactionConverter.calculateSize(value.reactionType)
                  + CalcModeCodec.computeSize(value.dmgCrCd)
                  + FfiConverterUByte.computeSize(value.huntersExperience)
                  )
        }

  override fun write(value: ElementalAttackBase, buffer: ByteBuffer) {
        when(value) {
          is ElementalCannon -> {
            // Tag 1 must match the read branch.
            buffer.putInt(1)
            FfiConverterUByte.write(value.talent2Level, buffer)
            ReactionConverter.write(value.reactionType, buffer)
            CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
            FfiConverterUByte.write(value.huntersExperience, buffer)
          }
        }.let { /* used as an expression so the when stays exhaustive */ }
    }
}
