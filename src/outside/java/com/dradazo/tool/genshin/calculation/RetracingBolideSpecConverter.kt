package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Holds only the four-piece flag, so its size is one boolean.
 */
object RetracingBolideSpecConverter : FfiConverterRustBuffer<RetracingBolideSpec> {
    override fun read(buffer: ByteBuffer): RetracingBolideSpec = RetracingBolideSpec(BooleanConverter.readBoolean(buffer))

    override fun calculateSize(value: RetracingBolideSpec): ULong =
        BooleanConverter.computeBooleanSize(value.fourEffect)

    override fun write(value: RetracingBolideSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
    }
}
