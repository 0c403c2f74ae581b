/*
 * Encodes GladiatorsFinaleSpec as the single boolean fourEffect. read, allocationSize and write
 * each handle just that field.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object GladiatorsFinaleSpecConverter: FfiConverterRustBuffer<GladiatorsFinaleSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.GladiatorsFinaleSpec(
        fourEffect = BooleanConverter.read(buffer),
        )

    override fun allocationSize(value: GladiatorsFinaleSpec) = (
        BooleanConverter.allocationSize(value.fourEffect)
    )

    override fun write(value: GladiatorsFinaleSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
    }

    /**
     * The lift and lower overrides add nothing beyond calling the FfiConverterRustBuffer defaults.
     * Changing the encoding means changing read, allocationSize and write together.
     */
    override fun lift(value: RustBuffer.ByValue): GladiatorsFinaleSpec = super.lift(value)

    override fun lower(value: GladiatorsFinaleSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GladiatorsFinaleSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: GladiatorsFinaleSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
