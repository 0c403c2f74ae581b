/*
 * Serializes a NoblesseObligeSpec as two booleans, twoPieceBurstDmgApplies then fourEffect, so
 * read, calculateSize and write must keep that one field order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object NoblesseObligeSpecConverter : FfiConverterRustBuffer<NoblesseObligeSpec> {
    /**
     * Kotlin evaluates arguments left to right, so the first boolean read fills the first
     * constructor parameter.
     */
    override fun read(buffer: ByteBuffer): NoblesseObligeSpec =
        NoblesseObligeSpec(BooleanConverter.readBoolean(buffer), BooleanConverter.readBoolean(buffer))

    override fun calculateSize(value: NoblesseObligeSpec): ULong =
        BooleanConverter.computeBooleanSize(value.twoPieceBurstDmgApplies) +
                BooleanConverter.computeBooleanSize(value.fourEffect)

    override fun write(value: NoblesseObligeSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.twoPieceBurstDmgApplies, buffer)
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
    }
}
