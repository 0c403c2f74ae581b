/*
 * Reads and writes an ArchaicPetraSpec as its single fourEffect boolean.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArchaicPetraSpecConverter : FfiConverterRustBuffer<ArchaicPetraSpec> {
    override fun read(buffer: ByteBuffer): ArchaicPetraSpec = ArchaicPetraSpec(
        fourEffect = BooleanConverter.read(buffer),
    )

    /**
     * One boolean's size, since write puts in only fourEffect.
     */
    override fun allocationSize(value: ArchaicPetraSpec) =
        (
            BooleanConverter.allocationSize(value.fourEffect)
            )

    override fun write(value: ArchaicPetraSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }
}
