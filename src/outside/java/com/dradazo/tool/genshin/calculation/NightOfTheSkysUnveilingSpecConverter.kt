/*
 * Encodes a NightOfTheSkysUnveilingSpec as moonsignLevel then gleamingMoonEffectCount, each
 * through FfiConverterUByte; the size is the sum of both.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object NightOfTheSkysUnveilingSpecConverter: FfiConverterRustBuffer<NightOfTheSkysUnveilingSpec> {
    override fun read(buf: ByteBuffer): NightOfTheSkysUnveilingSpec {
        // Both reads have the same type, so swapping them would still compile and would silently
        // exchange the two values.
        return NightOfTheSkysUnveilingSpec(
            FfiConverterUByte.read(buf),
            FfiConverterUByte.read(buf),
        )
    }

    override fun allocationSize(value: NightOfTheSkysUnveilingSpec) = (
            FfiConverterUByte.allocationSize(value.moonsignLevel) +
            FfiConverterUByte.allocationSize(value.gleamingMoonEffectCount)
    )

    override fun write(value: NightOfTheSkysUnveilingSpec, buf: ByteBuffer) {
        FfiConverterUByte.write(value.moonsignLevel, buf)
        FfiConverterUByte.write(value.gleamingMoonEffectCount, buf)
    }
}
