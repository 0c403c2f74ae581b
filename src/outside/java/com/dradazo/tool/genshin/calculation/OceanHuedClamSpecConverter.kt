/*
 * Serializes an OceanHuedClamSpec as its one accumulatedHp float via FloatConverter; the buffer
 * holds nothing else for this value.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object OceanHuedClamSpecConverter : FfiConverterRustBuffer<OceanHuedClamSpec> {
    override fun read(buffer: ByteBuffer): OceanHuedClamSpec = OceanHuedClamSpec(FloatConverter.readFloat(buffer))

    override fun calculateSize(value: OceanHuedClamSpec): ULong =
        FloatConverter.computeFloatSize(value.accumulatedHp)

    override fun write(value: OceanHuedClamSpec, buffer: ByteBuffer) {
        FloatConverter.writeFloat(value.accumulatedHp, buffer)
    }
}
