package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * A TenacityOfTheMillelithSpec has only the fourEffect field, so its encoding is exactly the inner
 * value's encoding, with no tag or length prefix of its own.
 */
object TenacityOfTheMillelithSpecConverter : FfiConverterRustBuffer<TenacityOfTheMillelithSpec> {
    override fun read(buffer: ByteBuffer): TenacityOfTheMillelithSpec {
        return TenacityOfTheMillelithSpec(
            fourEffect = InnerValueConverter.read(buffer),
        )
    }

    override fun allocationSize(value: TenacityOfTheMillelithSpec): ULong {
        // The size adds no overhead to what InnerValueConverter reports for fourEffect.
        return InnerValueConverter.allocationSize(value = value.fourEffect)
    }

    override fun write(
        value: TenacityOfTheMillelithSpec,
        buffer: ByteBuffer,
    ) {
        InnerValueConverter.write(
            value = value.fourEffect,
            buffer = buffer,
        )
    }
}
