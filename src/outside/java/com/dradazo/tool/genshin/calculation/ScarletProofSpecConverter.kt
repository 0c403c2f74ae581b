/*
 * Encodes a ScarletProofSpec as just its fourEffect boolean through FfiConverterBoolean, so its
 * size and bytes equal that boolean's, and read, allocationSize and write each touch only that
 * field.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ScarletProofSpecConverter: FfiConverterRustBuffer<ScarletProofSpec> {
    override fun read(buf: ByteBuffer): ScarletProofSpec {
        return ScarletProofSpec(
            fourEffect = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ScarletProofSpec) = (
            FfiConverterBoolean.allocationSize(value.fourEffect)
            )

    override fun write(value: ScarletProofSpec, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.fourEffect, buf)
    }
}
