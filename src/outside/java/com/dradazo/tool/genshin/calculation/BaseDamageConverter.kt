/*
 * Converts BaseDamage to and from a ByteBuffer as four floats in a fixed order: the atk, hp, def
 * and em multipliers.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object BaseDamageConverter: FfiConverter<BaseDamage, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): BaseDamage {
        // The reads fill constructor parameters by position, so BaseDamage must declare its fields
        // in the same order that write emits them.
        return BaseDamage(
            FloatConverter.read(buffer),
            FloatConverter.read(buffer),
            FloatConverter.read(buffer),
            FloatConverter.read(buffer)
        )
    }

    /**
     * This is the sum of the four field sizes, so a buffer can be sized exactly before write runs.
     */
    override fun allocationSize(value: BaseDamage): ULong = (
            FloatConverter.allocationSize(value.atkMultiplier)
            + FloatConverter.allocationSize(value.hpMultiplier)
            + FloatConverter.allocationSize(value.defMultiplier)
            + FloatConverter.allocationSize(value.emMultiplier)).toULong()

    override fun write(value: BaseDamage, buffer: ByteBuffer) {
        FloatConverter.write(value.atkMultiplier, buffer)
        FloatConverter.write(value.hpMultiplier, buffer)
        FloatConverter.write(value.defMultiplier, buffer)
        FloatConverter.write(value.emMultiplier, buffer)
    }
}
