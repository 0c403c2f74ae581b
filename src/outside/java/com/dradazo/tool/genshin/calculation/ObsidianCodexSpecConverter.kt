/*
 * Serializes an ObsidianCodexSpec as two booleans, inNightsoulAndOnField then consumeNightsoul,
 * and sizes it as the sum of both boolean sizes.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object ObsidianCodexSpecConverter : FfiConverterRustBuffer<ObsidianCodexSpec> {
    override fun read(buffer: ByteBuffer): ObsidianCodexSpec =
        ObsidianCodexSpec(BooleanConverter.readBoolean(buffer), BooleanConverter.readBoolean(buffer))

    override fun calculateSize(value: ObsidianCodexSpec): ULong =
        BooleanConverter.computeBooleanSize(value.inNightsoulAndOnField) +
                BooleanConverter.computeBooleanSize(value.consumeNightsoul)

    override fun write(value: ObsidianCodexSpec, buffer: ByteBuffer) {
        // This write order must match the constructor argument order in read, or the two flags
        // come back swapped.
        BooleanConverter.writeBoolean(value.inNightsoulAndOnField, buffer)
        BooleanConverter.writeBoolean(value.consumeNightsoul, buffer)
    }
}
