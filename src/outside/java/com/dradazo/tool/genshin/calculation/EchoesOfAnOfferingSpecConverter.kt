/*
 * Encodes EchoesOfAnOfferingSpec as its single float, meanEffectValue, through FloatConverter.
 * read, allocationSize and write all touch only that field, so all three must change together if
 * the spec gains fields.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object EchoesOfAnOfferingSpecConverter: FfiConverterRustBuffer<EchoesOfAnOfferingSpec> {
    override fun read(bb: ByteBuffer): EchoesOfAnOfferingSpec {
        return EchoesOfAnOfferingSpec(
            meanEffectValue = FloatConverter.read(bb),
            )
    }

    override fun allocationSize(value: EchoesOfAnOfferingSpec): ULong {
        return (
            FloatConverter.allocationSize(value.meanEffectValue)
            )
    }

    override fun write(value: EchoesOfAnOfferingSpec, bb: ByteBuffer) {
        FloatConverter.write(value.meanEffectValue, bb)
    }

}
