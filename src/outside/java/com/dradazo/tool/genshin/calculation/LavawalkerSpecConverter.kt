/*
 * Encodes LavawalkerSpec as its one boolean field, value, through FfiConverterBoolean. computeSize
 * reports just that field's size.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/** @suppress */
object LavawalkerSpecConverter: FfiConverterRustBuffer<LavawalkerSpec> {
  override fun read(buffer: ByteBuffer): LavawalkerSpec {
      return LavawalkerSpec(
        FfiConverterBoolean.read(buffer),
      )
  }

  override fun computeSize(spec: LavawalkerSpec) =
          FfiConverterBoolean.computeSize(spec.value)

  override fun write(spec: LavawalkerSpec, buffer: ByteBuffer) {
    FfiConverterBoolean.write(spec.value, buffer)
  }
}
