/*
 * Encodes a SongOfDaysPastSpec as the fourEffect boolean followed by healingAmount through
 * UIntConverter; read, computeSize and write all follow that order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object SongOfDaysPastSpecConverter: FfiConverterRustBuffer<SongOfDaysPastSpec> {
    override fun read(buffer: ByteBuffer): SongOfDaysPastSpec {
        return SongOfDaysPastSpec(
            fourEffect = BooleanConverter.readBoolean(buffer),
            healingAmount = UIntConverter.read(buffer)
        )
    }

    /**
     * The result is the boolean's size plus the UIntConverter size of healingAmount, added as
     * ULong.
     */
    override fun computeSize(value: SongOfDaysPastSpec): ULong {
        return BooleanConverter.computeBooleanSize(value.fourEffect) +
               UIntConverter.allocationSize(value.healingAmount)
    }

    override fun write(value: SongOfDaysPastSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
        UIntConverter.write(value.healingAmount, buffer)
    }
}
