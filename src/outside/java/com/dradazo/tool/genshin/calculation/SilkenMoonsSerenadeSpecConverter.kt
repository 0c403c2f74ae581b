/*
 * Encodes a SilkenMoonsSerenadeSpec as moonsignLevel followed by gleamingMoonEffectCount, each
 * through FfiConverterUByte.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object SilkenMoonsSerenadeSpecConverter: FfiConverterRustBuffer<SilkenMoonsSerenadeSpec> {
    /**
     * The named arguments are evaluated top to bottom, so the buffer is consumed in the same order
     * write fills it; reordering these lines would swap the values.
     */
    override fun read(buf: ByteBuffer): SilkenMoonsSerenadeSpec {
        return SilkenMoonsSerenadeSpec(
            moonsignLevel = FfiConverterUByte.read(buf),
            gleamingMoonEffectCount = FfiConverterUByte.read(buf),
        )
    }

    override fun allocationSize(value: SilkenMoonsSerenadeSpec) = (
            FfiConverterUByte.allocationSize(value.moonsignLevel)
                    + FfiConverterUByte.allocationSize(value.gleamingMoonEffectCount)
            )

    override fun write(value: SilkenMoonsSerenadeSpec, buf: ByteBuffer) {
        FfiConverterUByte.write(value.moonsignLevel, buf)
        FfiConverterUByte.write(value.gleamingMoonEffectCount, buf)
    }
}
