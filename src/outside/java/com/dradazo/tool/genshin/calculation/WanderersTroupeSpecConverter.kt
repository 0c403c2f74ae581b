/*
 * Encodes WanderersTroupeSpec as its single fourEffect Boolean with no tag or length, so its byte
 * size is exactly BooleanConverter's size for that value.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object WanderersTroupeSpecConverter : FfiConverter<WanderersTroupeSpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer) = WanderersTroupeSpec(
        fourEffect = BooleanConverter.read(buffer),
    )

    override fun computeSize(value: WanderersTroupeSpec) = BooleanConverter.computeBooleanSize(value.fourEffect)

    override fun write(value: WanderersTroupeSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }
}
