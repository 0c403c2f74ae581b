/*
 * Encodes BloodstainedChivalrySpec as its single boolean, fourEffect. read, allocationSize and
 * write each handle only that field, so a new field on the spec means extending all three in the
 * same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object BloodstainedChivalrySpecConverter: FfiConverter<BloodstainedChivalrySpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): BloodstainedChivalrySpec {
        return BloodstainedChivalrySpec(
            BooleanConverter.read(buffer)
        )
    }

    override fun allocationSize(value: BloodstainedChivalrySpec): ULong = (
            BooleanConverter.allocationSize(value.fourEffect)).toULong()

    override fun write(value: BloodstainedChivalrySpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }
}
