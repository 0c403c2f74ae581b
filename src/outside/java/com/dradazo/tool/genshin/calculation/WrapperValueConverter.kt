package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * A WrapperValue has only the fourEffect field, so its encoding is exactly the inner value's
 * encoding, with no tag or length prefix of its own.
 */
object WrapperValueConverter : FfiConverterRustBuffer<WrapperValue> {
    override fun read(buffer: ByteBuffer): WrapperValue {
        return WrapperValue(
            fourEffect = InnerValueConverter.read(buffer),
        )
    }

    override fun allocationSize(value: WrapperValue): ULong {
        // The size adds no overhead to what InnerValueConverter reports for fourEffect.
        return InnerValueConverter.allocationSize(value = value.fourEffect)
    }

    override fun write(
        value: WrapperValue,
        buffer: ByteBuffer,
    ) {
        InnerValueConverter.write(
            value = value.fourEffect,
            buffer = buffer,
        )
    }
}
