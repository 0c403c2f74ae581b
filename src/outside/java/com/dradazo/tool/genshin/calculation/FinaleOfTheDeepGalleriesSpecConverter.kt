/*
 * Encodes FinaleOfTheDeepGalleriesSpec as one boolean, fourEffect, through BooleanConverter's
 * readBoolean, writeBoolean and computeBooleanSize. Because allocationSize returns
 * computeBooleanSize directly, that function has to yield a ULong.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object FinaleOfTheDeepGalleriesSpecConverter : FfiConverter<FinaleOfTheDeepGalleriesSpec, RustBuffer.ByValue> {
    override fun allocationSize(value: FinaleOfTheDeepGalleriesSpec): ULong =
        BooleanConverter.computeBooleanSize(value.fourEffect)

    override fun read(buf: ByteBuffer): FinaleOfTheDeepGalleriesSpec =
        FinaleOfTheDeepGalleriesSpec(BooleanConverter.readBoolean(buf))

    override fun write(value: FinaleOfTheDeepGalleriesSpec, buf: ByteBuffer) {
        BooleanConverter.writeBoolean(value.fourEffect, buf)
    }
}
