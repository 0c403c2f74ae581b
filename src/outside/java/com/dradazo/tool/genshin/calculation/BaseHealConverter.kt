/*
 * Converts BaseHeal to and from a ByteBuffer as five floats: flat first, then the atk, hp, def and
 * em multipliers. read, write and allocationSize must list the same fields in the same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object BaseHealConverter: FfiConverter<BaseHeal, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): BaseHeal {
        // The reads fill constructor parameters by position, so BaseHeal's parameter order must
        // match the order write uses.
        return BaseHeal(
            FloatConverter.read(buffer),
            FloatConverter.read(buffer),
            FloatConverter.read(buffer),
            FloatConverter.read(buffer),
            FloatConverter.read(buffer)
        )
    }

    /**
     * The total is the sum of all five field sizes.
     */
    override fun allocationSize(value: BaseHeal): ULong = (
            FloatConverter.allocationSize(value.flat)
            + FloatConverter.allocationSize(value.atkMultiplier)
            + FloatConverter.allocationSize(value.hpMultiplier)
            + FloatConverter.allocationSize(value.defMultiplier)
            + FloatConverter.allocationSize(value.emMultiplier)).toULong()

    override fun write(value: BaseHeal, buffer: ByteBuffer) {
        FloatConverter.write(value.flat, buffer)
        FloatConverter.write(value.atkMultiplier, buffer)
        FloatConverter.write(value.hpMultiplier, buffer)
        FloatConverter.write(value.defMultiplier, buffer)
        FloatConverter.write(value.emMultiplier, buffer)
    }
}
