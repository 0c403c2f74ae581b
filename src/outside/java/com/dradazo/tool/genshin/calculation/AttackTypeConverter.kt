/*
 * Maps each AttackType to a 4-byte int equal to its ordinal plus one, and back again; reads and
 * writes both rely on that offset.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object AttackTypeConverter: FfiConverterRustBuffer<AttackType> {
    override fun read(buf: ByteBuffer): AttackType {
        var idx = buf.getInt()
        try {
            // A read value of 0, a negative value, or one above the constant count falls outside
            // the array.
            return AttackType.values()[idx - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: AttackType) = 4UL

    override fun write(value: AttackType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
