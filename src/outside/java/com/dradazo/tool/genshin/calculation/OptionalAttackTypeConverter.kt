/*
 * Encodes a nullable AttackType as a tag byte: 0 means null, and 1 is followed by the
 * AttackTypeConverter encoding.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object OptionalAttackTypeConverter: FfiConverterRustBuffer<AttackType?> {
    override fun read(buf: ByteBuffer): AttackType? {
        // Any nonzero tag is read as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return AttackTypeConverter.read(buf)
    }

    override fun computeSize(value: AttackType?): ULong {
        if (value == null) {
            // A null value takes only the tag byte.
            return 1UL
        } else {
            return 1UL + AttackTypeConverter.allocationSize(value)
        }
    }

    override fun write(value: AttackType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            AttackTypeConverter.write(value, buf)
        }
    }
}
