/*
 * Reads and writes SourceStat enum values as four-byte ints in a ByteBuffer, so write's encoding
 * is undone by read.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object SourceStatConverter : FfiConverterRustBuffer<SourceStat> {
  // Values are stored as their 1-based ordinal.
  override fun read(buffer: ByteBuffer): SourceStat {
    return try {
      // An int of 3 picks index 2, while zero, negative or too-large ints throw.
      SourceStat.values()[buffer.int - 1]
    } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
  }

  override fun allocationSize(value: SourceStat): ULong = 4UL

  override fun write(value: SourceStat, buffer: ByteBuffer) {
    buffer.putInt(value.ordinal + 1)
  }
}
