/*
 * Encodes HeartOfDepthSpec as its one boolean, fourEffect, which is read and written through
 * BooleanConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object HeartOfDepthSpecConverter: FfiConverterRustBuffer<HeartOfDepthSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.HeartOfDepthSpec(
        fourEffect = BooleanConverter.read(buffer),
        )

    override fun allocationSize(value: HeartOfDepthSpec) = (
        BooleanConverter.allocationSize(value.fourEffect)
    )

    override fun write(value: HeartOfDepthSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }

    /**
     * These overrides only call the FfiConverterRustBuffer defaults and add no behavior. The
     * layout is fixed by read, allocationSize and write, which must stay in step with each other.
     */
    override fun lift(value: RustBuffer.ByValue): HeartOfDepthSpec = super.lift(value)

    override fun lower(value: HeartOfDepthSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): HeartOfDepthSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: HeartOfDepthSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
