/*
 * Reads and writes an ADayCarvedFromRisingWindsSpec as two booleans in a fixed order: fourEffect,
 * then completedWitchsHomework.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ADayCarvedFromRisingWindsSpecConverter : FfiConverterRustBuffer<ADayCarvedFromRisingWindsSpec> {
    override fun read(buffer: ByteBuffer): ADayCarvedFromRisingWindsSpec =
        ADayCarvedFromRisingWindsSpec(
            fourEffect = BooleanConverter.read(buffer),
            completedWitchsHomework = BooleanConverter.read(buffer),
        )

    /**
     * The sum of both booleans' sizes, which matches what write puts in.
     */
    override fun allocationSize(value: ADayCarvedFromRisingWindsSpec) =
        (
            BooleanConverter.allocationSize(value.fourEffect) +
                BooleanConverter.allocationSize(value.completedWitchsHomework)
            )

    /**
     * Must follow the order read takes them in, or the two flags trade places.
     */
    override fun write(value: ADayCarvedFromRisingWindsSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, buffer)
        BooleanConverter.write(value.completedWitchsHomework, buffer)
    }
}
