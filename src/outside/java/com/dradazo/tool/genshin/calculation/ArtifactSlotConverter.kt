/*
 * Maps artifact slots to and from a four-byte integer in a byte buffer.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArtifactSlotConverter : FfiConverterRustBuffer<ArtifactSlot> {

      // Variants travel as 1-based ordinals.
      override fun read(buf: ByteBuffer) = try {
        // A zero, negative or too-large int falls outside entries and becomes the RuntimeException
        // below.
        ArtifactSlot.entries[buf.getInt() - 1]
      } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
      }

      override fun allocationSize(value: ArtifactSlot) = 4UL

      override fun write(value: ArtifactSlot, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
      }
  }
