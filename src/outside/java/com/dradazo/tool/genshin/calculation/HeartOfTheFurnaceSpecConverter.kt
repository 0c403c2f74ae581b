/*
 * Encodes HeartOfTheFurnaceSpec as a single boolean, fourEffect. allocationSize reports exactly
 * that boolean's size, which is all that write puts into the buffer.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object HeartOfTheFurnaceSpecConverter: FfiConverterRustBuffer<HeartOfTheFurnaceSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.HeartOfTheFurnaceSpec(
        fourEffect = BooleanConverter.read(buffer),
        )

    override fun allocationSize(value: HeartOfTheFurnaceSpec) = (
        BooleanConverter.allocationSize(value.fourEffect)
    )

    override fun write(value: HeartOfTheFurnaceSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }

    /**
     * Forwarders to the inherited defaults that add nothing, so any layout change belongs in read,
     * allocationSize and write.
     */
    override fun lift(value: RustBuffer.ByValue): HeartOfTheFurnaceSpec = super.lift(value)

    override fun lower(value: HeartOfTheFurnaceSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): HeartOfTheFurnaceSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: HeartOfTheFurnaceSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
