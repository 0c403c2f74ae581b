/*
 * Encodes BlizzardStrayerSpec as two booleans, affectedByCryo then frozen, and read decodes them
 * in that same order. allocationSize sums the same two fields, so the reported size matches what
 * write emits.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object BlizzardStrayerSpecConverter: FfiConverter<BlizzardStrayerSpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer): BlizzardStrayerSpec {
        return BlizzardStrayerSpec(
            BooleanConverter.read(buffer),
            BooleanConverter.read(buffer)
        )
    }

    override fun allocationSize(value: BlizzardStrayerSpec): ULong = (
            BooleanConverter.allocationSize(value.affectedByCryo)
            + BooleanConverter.allocationSize(value.frozen)).toULong()

    override fun write(value: BlizzardStrayerSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.affectedByCryo, buffer)
        BooleanConverter.write(value.frozen, buffer)
    }
}
