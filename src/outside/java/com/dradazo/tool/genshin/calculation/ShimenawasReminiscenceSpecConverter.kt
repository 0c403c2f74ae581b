/*
 * Encodes a ShimenawasReminiscenceSpec as only its fourEffect boolean through FfiConverterBoolean,
 * with no tag or length prefix, so a new field would need matching changes in read, allocationSize
 * and write.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ShimenawasReminiscenceSpecConverter: FfiConverterRustBuffer<ShimenawasReminiscenceSpec> {
    override fun read(buf: ByteBuffer): ShimenawasReminiscenceSpec {
        return ShimenawasReminiscenceSpec(
            fourEffect = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ShimenawasReminiscenceSpec) = (
            FfiConverterBoolean.allocationSize(value.fourEffect)
            )

    override fun write(value: ShimenawasReminiscenceSpec, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.fourEffect, buf)
    }
}
