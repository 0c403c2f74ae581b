/*
 * Encodes a ThunderSootherSpec as its single fourEffect field, which read, allocationSize and
 * write all pass through instance, so the spec adds no bytes beyond that field's encoding.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object ThunderSootherSpecConverter : FfiConverter<ThunderSootherSpec, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ThunderSootherSpec {
        return ThunderSootherSpec(
            instance.read(buf),
        )
    }

    override fun allocationSize(value: ThunderSootherSpec): ULong {
        return instance.allocationSize(value.`fourEffect`)
    }

    override fun write(value: ThunderSootherSpec, buf: ByteBuffer) {
        instance.write(value.`fourEffect`, buf)
    }
}
