/*
 * Encodes MaidenBelovedSpec as a single boolean, fourEffect. read, computeSize and write forward
 * to readTyped, allocationSizeOf and writeTyped, which hold the actual layout. The lift/lower
 * overrides only call the inherited FfiConverterRustBuffer defaults.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object MaidenBelovedSpecConverter : FfiConverterRustBuffer<MaidenBelovedSpec> {
    override fun read(buffer: ByteBuffer) = readTyped(buffer)

    override fun computeSize(value: MaidenBelovedSpec) = allocationSizeOf(value)

    override fun write(
        value: MaidenBelovedSpec,
        buffer: ByteBuffer,
    ) = writeTyped(value, buffer)

    override fun liftObject(value: RustBuffer.ByValue): MaidenBelovedSpec = super.liftObject(value)

    override fun lowerObject(value: MaidenBelovedSpec): RustBuffer.ByValue = super.lowerObject(value)

    override fun lowerIntoRustBuffer(value: MaidenBelovedSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): MaidenBelovedSpec = super.liftFromRustBuffer(value)

    /**
     * Reads exactly one boolean and passes it positionally to the constructor. It must consume the
     * same single value that writeTyped produces.
     */
    fun readTyped(buffer: ByteBuffer) =
        MaidenBelovedSpec(
            BooleanConverter.readBoolean(buffer),
        )

    fun allocationSizeOf(value: MaidenBelovedSpec) =
        BooleanConverter.computeBooleanSize(value.fourEffect)

    fun writeTyped(
        value: MaidenBelovedSpec,
        buffer: ByteBuffer,
    ) {
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
    }
}
