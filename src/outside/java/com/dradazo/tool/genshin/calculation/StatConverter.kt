/*
 * Encodes Stat enum values as four-byte ints, matching the fixed size that allocationSize reports
 * for every value.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object StatConverter : FfiConverterRustBuffer<Stat> {
  // Values are stored as their 1-based ordinal.
  override fun read(buffer: ByteBuffer): Stat {
    return try {
      Stat.values()[buffer.int - 1]
    } catch (e: IndexOutOfBoundsException) {
      // A bad int, such as 0, is rethrown with the index failure as its cause.
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
  }

  override fun allocationSize(value: Stat): ULong = 4UL

  override fun write(value: Stat, buffer: ByteBuffer) {
    buffer.putInt(value.ordinal + 1)
  }
}
