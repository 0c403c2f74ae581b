package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object OrdinalEnumConverter : FfiConverterRustBuffer<EnumKindA> {
  // Values are stored as their 1-based ordinal.
  override fun read(buffer: ByteBuffer): EnumKindA {
    return try {
      // Subtracting 1 turns the stored tag back into an index. A stored 0, a negative value or a
      // value above the entry count goes out of range.
      EnumKindA.values()[buffer.int - 1]
    } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
  }

  override fun allocationSize(value: EnumKindA): ULong = 4UL

  override fun write(value: EnumKindA, buffer: ByteBuffer) {
    // Adding 1 keeps 0 from ever being written for a valid entry. The first entry is stored as 1.
    buffer.putInt(value.ordinal + 1)
  }
}
