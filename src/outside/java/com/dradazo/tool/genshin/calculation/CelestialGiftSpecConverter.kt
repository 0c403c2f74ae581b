/*
 * Converts a CelestialGiftSpec to and from a ByteBuffer as two booleans, fourEffect then
 * mortalHymn, with no header or length prefix.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object CelestialGiftSpecConverter : FfiConverter<CelestialGiftSpec> {
    /**
     * The arguments are positional, so the first boolean read becomes fourEffect, matching the
     * order write uses.
     */
    override fun read(buffer: ByteBuffer): CelestialGiftSpec = CelestialGiftSpec(
        BooleanConverter.readBoolean(buffer),
        BooleanConverter.readBoolean(buffer),
    )

    override fun computeSize(value: CelestialGiftSpec): ULong = (BooleanConverter.computeBooleanSize(value.`fourEffect`) + BooleanConverter.computeBooleanSize(value.`mortalHymn`))

    override fun write(value: CelestialGiftSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.`fourEffect`, buffer)
        BooleanConverter.writeBoolean(value.`mortalHymn`, buffer)
    }
}
