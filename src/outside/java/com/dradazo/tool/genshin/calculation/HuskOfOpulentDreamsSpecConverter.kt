/*
 * Encodes HuskOfOpulentDreamsSpec as one unsigned byte, stacks, which is read and written through
 * UByteConverter. The value is carried as a single unsigned byte, so stacks can only range from 0
 * to 255.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object HuskOfOpulentDreamsSpecConverter: FfiConverterRustBuffer<HuskOfOpulentDreamsSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.HuskOfOpulentDreamsSpec(
        stacks = UByteConverter.read(buffer),
        )

    override fun allocationSize(value: HuskOfOpulentDreamsSpec) = (
        UByteConverter.allocationSize(value.stacks)
    )

    override fun write(value: HuskOfOpulentDreamsSpec, buffer: ByteBuffer) {
        UByteConverter.write(value.stacks, buffer)
    }

    /**
     * Forwarders to the FfiConverterRustBuffer defaults with no added behavior. The encoding is
     * set by read, allocationSize and write alone.
     */
    override fun lift(value: RustBuffer.ByValue): HuskOfOpulentDreamsSpec = super.lift(value)

    override fun lower(value: HuskOfOpulentDreamsSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): HuskOfOpulentDreamsSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: HuskOfOpulentDreamsSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
