package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * A TenacityOfTheMillelithSpec has only the fourEffect field, so its encoding is exactly the inner
 * value's encoding, with no tag or length prefix of its own.
 */
object TenacityOfTheMillelithSpecConverter : FfiConverterRustBuffer<TenacityOfTheMillelithSpec> {
    /**
     * No tag is read, so the buffer must already sit at the fourEffect value; a misplaced position
     * cannot be detected here.
     */
    override fun read(buffer: ByteBuffer): TenacityOfTheMillelithSpec {
        return TenacityOfTheMillelithSpec(
            fourEffect = BooleanConverter.read(buffer),
        )
    }

    override fun allocationSize(value: TenacityOfTheMillelithSpec): ULong {
        // The size adds no overhead to what BooleanConverter reports for fourEffect.
        return BooleanConverter.computeSize(value = value.fourEffect)
    }

    override fun write(
        value: TenacityOfTheMillelithSpec,
        buffer: ByteBuffer,
    ) {
        // Writes only the field that read consumes, keeping the two symmetric.
        BooleanConverter.write(
            value = value.fourEffect,
            buffer = buffer,
        )
    }
}
