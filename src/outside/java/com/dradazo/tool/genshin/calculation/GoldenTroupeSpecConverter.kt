/*
 * Encodes GoldenTroupeSpec as two booleans, skillDmgApplies then offField. Both fields are
 * booleans, so if write swapped them, read would still succeed but would silently exchange the two
 * flags.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object GoldenTroupeSpecConverter: FfiConverterRustBuffer<GoldenTroupeSpec> {
    override fun read(buffer: ByteBuffer) = com.dradazo.tool.genshin.calculation.GoldenTroupeSpec(
        skillDmgApplies = BooleanConverter.read(buffer),
        offField = BooleanConverter.read(buffer),
        )

    /**
     * The sum of both booleans' sizes; it has to cover every field that write emits.
     */
    override fun allocationSize(value: GoldenTroupeSpec) = (
        BooleanConverter.allocationSize(value.skillDmgApplies)
        + BooleanConverter.allocationSize(value.offField)
    )

    override fun write(value: GoldenTroupeSpec, buffer: ByteBuffer) {
        BooleanConverter.write(value.skillDmgApplies, buffer)
        BooleanConverter.write(value.offField, buffer)
    }

    /**
     * Pure forwards to the inherited defaults. The byte layout lives only in the three methods
     * above.
     */
    override fun lift(value: RustBuffer.ByValue): GoldenTroupeSpec = super.lift(value)

    override fun lower(value: GoldenTroupeSpec): RustBuffer.ByValue = super.lower(value)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GoldenTroupeSpec = super.liftFromRustBuffer(value)

    override fun lowerIntoRustBuffer(value: GoldenTroupeSpec): RustBuffer.ByValue = super.lowerIntoRustBuffer(value)
}
