package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * The spec is encoded as two booleans with no tag or length. fourEffect comes first, then
 * mortalHymn, and read depends on that order.
 */
public object CelestialGiftSpecConverter : FfiConverter<CelestialGiftSpec> {
    override fun read(buffer: ByteBuffer): CelestialGiftSpec = CelestialGiftSpec(
        InnerValueConverter.readBoolean(buffer),
        InnerValueConverter.readBoolean(buffer),
    )

    override fun computeSize(value: CelestialGiftSpec): ULong = (InnerValueConverter.computeBooleanSize(value.`fourEffect`) + InnerValueConverter.computeBooleanSize(value.`mortalHymn`))

    override fun write(value: CelestialGiftSpec, buffer: ByteBuffer) {
        InnerValueConverter.writeBoolean(value.`fourEffect`, buffer)
        InnerValueConverter.writeBoolean(value.`mortalHymn`, buffer)
    }
}
