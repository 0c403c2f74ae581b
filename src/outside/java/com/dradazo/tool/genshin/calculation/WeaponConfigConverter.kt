package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Field order is level, ascended, refinement, spec, and read, computeSize and write must all
 * follow it.
 */
object WeaponConfigConverter : FfiConverter<WeaponConfig, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer) = WeaponConfig(
        level = UByteConverter.read(buffer),
        ascended = BooleanConverter.read(buffer),
        refinement = UByteConverter.read(buffer),
        spec = WeaponSpecConverter.read(buffer),
    )

    /**
     * Size is the plain sum of the four field sizes; spec's size comes from WeaponSpecConverter, so it
     * varies with its content.
     */
    override fun computeSize(value: WeaponConfig) =
            UByteConverter.computeBooleanSize(value.level) + BooleanConverter.computeBooleanSize(value.ascended) + UByteConverter.computeBooleanSize(value.refinement) + WeaponSpecConverter.computeSize(value.spec)

    /**
     * Writing in any other order would make read assign bytes to the wrong fields.
     */
    override fun write(value: WeaponConfig, buffer: ByteBuffer) {
        UByteConverter.write(value.level, buffer)
        BooleanConverter.write(value.ascended, buffer)
        UByteConverter.write(value.refinement, buffer)
        WeaponSpecConverter.write(value.spec, buffer)
    }
}
