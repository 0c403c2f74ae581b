/*
 * Converts StatValue, handled here as 28 wrapper types that each hold one payload, to and from a
 * ByteBuffer. A value is laid out as a 4-byte tag that picks the wrapper type, followed by the
 * payload encoded by one of two converters: PrimaryPayloadConverter for tags 1, 3, 5 and 10, and
 * SecondaryPayloadConverter for every other tag. allocationSize reports the byte count that write
 * produces for the same value, and read reverses write.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes the StatValue hierarchy as a 4-byte tag followed by the variant's payload. The
 * tag numbers used in read, allocationSize and write must stay in step, or a written value will
 * read back as a different variant.
 */
object StatValueConverter : FfiConverterRustBuffer<StatValue> {

  // Each variant is written as its 1-based tag followed by its payload.
  override fun read(buffer: ByteBuffer): StatValue {
    // buffer.int consumes four bytes in the buffer's byte order and advances the position, so the
    // payload converter starts at the first byte after the tag. For example, the bytes 00 00 00 0A
    // under the default big-endian order give tag 10, which builds SealedVariant10 and reads its
    // payload with PrimaryPayloadConverter.
    return when (buffer.int) {
      // The payload converter chosen per tag is part of the format: tag 1 must read with
      // PrimaryPayloadConverter because write sends SealedVariant1 through it, and a mismatch
      // would decode the payload bytes with the wrong layout.
      1 -> SealedVariant1(value = PrimaryPayloadConverter.read(buffer = buffer))
      2 -> SealedVariant2(value = SecondaryPayloadConverter.read(buffer = buffer))
      3 -> SealedVariant3(value = PrimaryPayloadConverter.read(buffer = buffer))
      4 -> SealedVariant4(value = SecondaryPayloadConverter.read(buffer = buffer))
      5 -> SealedVariant5(value = PrimaryPayloadConverter.read(buffer = buffer))
      6 -> SealedVariant6(value = SecondaryPayloadConverter.read(buffer = buffer))
      // From tag 6 upward every branch except 10 uses SecondaryPayloadConverter, as do tags 2 and
      // 4; check the same tag in allocationSize and write before changing a converter here.
      7 -> SealedVariant7(value = SecondaryPayloadConverter.read(buffer = buffer))
      8 -> SealedVariant8(value = SecondaryPayloadConverter.read(buffer = buffer))
      9 -> SealedVariant9(value = SecondaryPayloadConverter.read(buffer = buffer))
      10 -> SealedVariant10(value = PrimaryPayloadConverter.read(buffer = buffer))
      11 -> SealedVariant11(value = SecondaryPayloadConverter.read(buffer = buffer))
      12 -> SealedVariant12(value = SecondaryPayloadConverter.read(buffer = buffer))
      13 -> SealedVariant13(value = SecondaryPayloadConverter.read(buffer = buffer))
      14 -> SealedVariant14(value = SecondaryPayloadConverter.read(buffer = buffer))
      15 -> SealedVariant15(value = SecondaryPayloadConverter.read(buffer = buffer))
      16 -> SealedVariant16(value = SecondaryPayloadConverter.read(buffer = buffer))
      17 -> SealedVariant17(value = SecondaryPayloadConverter.read(buffer = buffer))
      18 -> SealedVariant18(value = SecondaryPayloadConverter.read(buffer = buffer))
      19 -> SealedVariant19(value = SecondaryPayloadConverter.read(buffer = buffer))
      20 -> SealedVariant20(value = SecondaryPayloadConverter.read(buffer = buffer))
      21 -> SealedVariant21(value = SecondaryPayloadConverter.read(buffer = buffer))
      22 -> SealedVariant22(value = SecondaryPayloadConverter.read(buffer = buffer))
      23 -> SealedVariant23(value = SecondaryPayloadConverter.read(buffer = buffer))
      24 -> SealedVariant24(value = SecondaryPayloadConverter.read(buffer = buffer))
      25 -> SealedVariant25(value = SecondaryPayloadConverter.read(buffer = buffer))
      26 -> SealedVariant26(value = SecondaryPayloadConverter.read(buffer = buffer))
      27 -> SealedVariant27(value = SecondaryPayloadConverter.read(buffer = buffer))
      // After this branch, any other tag, including 0 or a negative int, reaches the else and
      // throws a RuntimeException with the four tag bytes already consumed.
      28 -> SealedVariant28(value = SecondaryPayloadConverter.read(buffer = buffer))
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  /**
   * Every variant costs the four tag bytes plus its payload size, so a SealedVariant10 takes 4
   * plus whatever PrimaryPayloadConverter.allocationSize reports for its value. The converter
   * picked here must be the one write uses for that variant, or the reported size will differ from
   * the bytes written.
   */
  override fun allocationSize(value: StatValue): ULong {
    // This when is used as an expression and has no else branch, so it compiles only while every
    // StatValue subtype is listed; adding a subtype forces a new branch here and in write.
    return when (value) {
      is SealedVariant1 -> 4UL + PrimaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant2 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant3 -> 4UL + PrimaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant4 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant5 -> 4UL + PrimaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant6 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant7 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant8 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant9 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant10 -> 4UL + PrimaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant11 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant12 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant13 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant14 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant15 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant16 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant17 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant18 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant19 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant20 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant21 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant22 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant23 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant24 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant25 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant26 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant27 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
      is SealedVariant28 -> 4UL + SecondaryPayloadConverter.allocationSize(value = value.value)
    }
  }

  /**
   * Writes the layout read expects: the tag with putInt, then the payload, moving the buffer
   * position past both. putInt throws BufferOverflowException when fewer than four bytes remain,
   * so the buffer should have allocationSize(value) bytes free from its current position.
   */
  override fun write(
    value: StatValue,
    buffer: ByteBuffer,
  ) {
    // Returning the when makes it an expression, which must cover every StatValue subtype; each
    // branch yields the result of its payload write, and the function returns Unit.
    return when (value) {
      is SealedVariant1 -> {
        // For example, SealedVariant1 puts 00 00 00 01 under the default big-endian order, then
        // its payload via PrimaryPayloadConverter, and read maps that tag back to SealedVariant1.
        buffer.putInt(1)
        PrimaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant2 -> {
        buffer.putInt(2)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant3 -> {
        buffer.putInt(3)
        PrimaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant4 -> {
        buffer.putInt(4)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant5 -> {
        buffer.putInt(5)
        PrimaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant6 -> {
        buffer.putInt(6)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant7 -> {
        buffer.putInt(7)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant8 -> {
        buffer.putInt(8)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant9 -> {
        buffer.putInt(9)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant10 -> {
        buffer.putInt(10)
        // Tag 10 is the last variant whose payload goes through PrimaryPayloadConverter; every
        // higher tag uses SecondaryPayloadConverter.
        PrimaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant11 -> {
        buffer.putInt(11)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant12 -> {
        buffer.putInt(12)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant13 -> {
        buffer.putInt(13)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant14 -> {
        buffer.putInt(14)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant15 -> {
        buffer.putInt(15)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant16 -> {
        buffer.putInt(16)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant17 -> {
        buffer.putInt(17)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant18 -> {
        buffer.putInt(18)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant19 -> {
        buffer.putInt(19)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant20 -> {
        buffer.putInt(20)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant21 -> {
        buffer.putInt(21)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant22 -> {
        buffer.putInt(22)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant23 -> {
        buffer.putInt(23)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant24 -> {
        buffer.putInt(24)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant25 -> {
        buffer.putInt(25)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant26 -> {
        buffer.putInt(26)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant27 -> {
        buffer.putInt(27)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
      is SealedVariant28 -> {
        // Tag 28 is the highest value read accepts; a new variant needs the next number here, in
        // read and in allocationSize.
        buffer.putInt(28)
        SecondaryPayloadConverter.write(value = value.value, buffer = buffer)
      }
    }
  }

}
