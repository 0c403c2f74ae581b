/*
 * Encodes GildedDreamsSpec as two unsigned bytes, emBonusCount then atkBonusCount. read names its
 * arguments, so only the stream order, mirrored in write, keeps the two counts from being swapped.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object GildedDreamsSpecConverter: FfiConverterRustBuffer<GildedDreamsSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.GildedDreamsSpec(
        emBonusCount = UByteConverter.read(buffer),
        atkBonusCount = UByteConverter.read(buffer),
        )

    override fun allocationSize(value: GildedDreamsSpec) = (
        UByteConverter.allocationSize(value.emBonusCount)
        + UByteConverter.allocationSize(value.atkBonusCount)
    )

    override fun write(value: GildedDreamsSpec, buffer: ByteBuffer) {
        UByteConverter.write(value.emBonusCount, buffer)
        UByteConverter.write(value.atkBonusCount, buffer)
    }

    /**
     * These four overrides only forward to the inherited defaults. The wire layout is therefore
     * decided by read, allocationSize and write alone.
     */
    override fun lift(value: RustBuffer.ByValue): GildedDreamsSpec = super.lift(value)

    override fun lower(value: GildedDreamsSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GildedDreamsSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: GildedDreamsSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
