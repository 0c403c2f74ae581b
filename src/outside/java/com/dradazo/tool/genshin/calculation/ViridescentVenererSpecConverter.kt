/*
 * Encodes a ViridescentVenererSpec as reactionType through ReactionConverter, followed by
 * resReductionApplies through BooleanConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ViridescentVenererSpecConverter : FfiConverter<ViridescentVenererSpec, RustBuffer.ByValue> {
    /**
     * Listing allocationSize first has no effect on the layout; the byte order is set by read and
     * write, which must both take reactionType before resReductionApplies.
     */
    override fun allocationSize(value: ViridescentVenererSpec): ULong =
        ReactionConverter.calculateSize(value.reactionType) +
            BooleanConverter.computeBooleanSize(value.resReductionApplies)

    override fun read(buf: ByteBuffer): ViridescentVenererSpec =
        ViridescentVenererSpec(
            reactionType = ReactionConverter.read(buf),
            resReductionApplies = BooleanConverter.readBoolean(buf),
        )

    override fun write(value: ViridescentVenererSpec, buf: ByteBuffer) {
        ReactionConverter.write(value.reactionType, buf)
        BooleanConverter.writeBoolean(value.resReductionApplies, buf)
    }
}
