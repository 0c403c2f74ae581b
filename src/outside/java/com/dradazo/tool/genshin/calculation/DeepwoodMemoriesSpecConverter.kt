/*
 * Encodes DeepwoodMemoriesSpec as one boolean, fourEffect. allocationSize reports exactly that
 * boolean's size, and read consumes the single value that write produces.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object DeepwoodMemoriesSpecConverter: FfiConverterRustBuffer<DeepwoodMemoriesSpec> {
    override fun read(bb: ByteBuffer): DeepwoodMemoriesSpec {
        return DeepwoodMemoriesSpec(
            fourEffect = BooleanConverter.read(bb),
            )
    }

    override fun allocationSize(value: DeepwoodMemoriesSpec): ULong {
        return (
            BooleanConverter.allocationSize(value.fourEffect)
            )
    }

    override fun write(value: DeepwoodMemoriesSpec, bb: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, bb)
    }

}
