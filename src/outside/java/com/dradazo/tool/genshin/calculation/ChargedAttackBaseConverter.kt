/*
 * Converts ChargedAttackBase values to and from a byte buffer as a 4-byte variant tag followed by
 * the variant's fields. Only tag 1, ElementalChargedAttack, exists. read, write and allocationSize
 * must keep the same field order and sizes, since allocationSize sizes the buffer that write fills
 * and read consumes bytes in write's order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ChargedAttackBaseConverter: FfiConverterRustBuffer<ChargedAttackBase> {
    override fun read(buffer: ByteBuffer): ChargedAttackBase {
        // Any tag other than 1 throws, so a buffer holding a different type or read from a shifted
        // offset fails here.
        return when(buffer.getInt()) {
            1 -> com.dradazo.tool.genshin.calculation.ElementalChargedAttack(
                talent1Level = UByteConverter.read(buffer),
                elementType = ElementConverter.read(buffer),
                reactionType = ReactionConverter.read(buffer),
                dmgCrCd = CalcModeCodec.read(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The total is the 4 tag bytes plus each field's size. It must equal what write puts, or the
     * buffer overflows or is left short.
     */
    override fun allocationSize(value: ChargedAttackBase) = when(value) {
        is com.dradazo.tool.genshin.calculation.ElementalChargedAttack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + UByteConverter.allocationSize(value.talent1Level)
                + ElementConverter.allocationSize(value.elementType)
                + ReactionConverter.calculateSize(value.reactionType)
                + CalcModeCodec.allocationSize(value.dmgCrCd)
                )
        }
    }

    override fun write(value: ChargedAttackBase, buffer: ByteBuffer) {
        when(value) {
            is com.dradazo.tool.genshin.calculation.ElementalChargedAttack -> {
                // This tag must match the value read expects.
                buffer.putInt(1)
                UByteConverter.write(value.talent1Level, buffer)
                ElementConverter.write(value.elementType, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.write(value.dmgCrCd, buffer)
                Unit
            }
        }.let { /* used as an expression so the when has to be exhaustive */ }
    }

    override fun lift(value: RustBuffer.ByValue): ChargedAttackBase = super.lift(value)

    override fun lower(value: ChargedAttackBase): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): ChargedAttackBase = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: ChargedAttackBase): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
