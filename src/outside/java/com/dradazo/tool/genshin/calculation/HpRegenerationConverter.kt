/*
 * Encodes HpRegeneration as an int tag followed by the variant's fields. HpRegenerationPerHit uses
 * tag 1 and carries one UByte, talent2Level.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object HpRegenerationConverter: FfiConverter<HpRegeneration, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): HpRegeneration {
        // Any tag other than 1 throws, because the bytes after it can't be interpreted.
        return when(buffer.getInt()) {
            1 -> HpRegenerationPerHit(
                talent2Level = UByteConverter.read(buffer),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: HpRegeneration): ULong {
        // The size is the 4-byte int tag plus the UByte field.
        return when(value) {
            is HpRegenerationPerHit -> {
                (
                    4uL
                    + UByteConverter.allocationSize(value.talent2Level)
                )
            }
        }
    }

    override fun write(value: HpRegeneration, buffer: ByteBuffer) {
        when(value) {
            is HpRegenerationPerHit -> {
                // This tag must equal the value read checks for this variant.
                buffer.putInt(1)
                UByteConverter.write(value.talent2Level, buffer)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if not exhaustive */ }
    }
}
