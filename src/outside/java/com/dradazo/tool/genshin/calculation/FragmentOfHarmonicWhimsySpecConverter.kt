/*
 * Encodes FragmentOfHarmonicWhimsySpec as one unsigned byte, stacks, which read passes
 * positionally to the constructor. allocationSize reports just that field's size, matching the
 * single write.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object FragmentOfHarmonicWhimsySpecConverter : FfiConverter<FragmentOfHarmonicWhimsySpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer) =
        FragmentOfHarmonicWhimsySpec(
            UByteConverter.read(buffer),
        )

    override fun allocationSize(value: FragmentOfHarmonicWhimsySpec) = (
        UByteConverter.allocationSize(value.`stacks`)
    )

    override fun write(
        value: FragmentOfHarmonicWhimsySpec,
        buffer: ByteBuffer,
    ) {
        UByteConverter.write(value.`stacks`, buffer)
    }
}
