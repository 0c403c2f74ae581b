/*
 * Encodes Modifier2 values, which hold zero, one or two ArtifactSet entries, as a tag followed by
 * each set written through ArtifactSetConverter. readValue, writeValue and allocationSize share
 * one tag numbering and field order and must be changed together. The FFI overrides just forward
 * to them or to the inherited RustBuffer handling.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ModifierConverter: FfiConverterRustBuffer<Modifier2> {
    override fun read(buffer: ByteBuffer) = readValue(buffer)

    override fun computeSize(value: Modifier2) = allocationSize(value)

    override fun write(value: Modifier2, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: Modifier2) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: Modifier2) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // A 1-based INT tag selects the variant,
    // followed by that variant's fields
    fun readValue(buffer: ByteBuffer): Modifier2 {
        // Any tag outside 1 to 4, such as 0 or 5, reaches the else branch and throws. An invalid
        // set value inside a known variant throws from ArtifactSetConverter instead.
        return when (buffer.getInt()) {
            // NoReaction carries no fields, so nothing more is consumed after its tag.
            1 -> NoReaction
            2 -> Four(
                ArtifactSetConverter.readValue(buffer)
            )
            // Arguments are evaluated left to right, so the first set read becomes two1 and the
            // second becomes two2, matching the order writeValue puts them.
            3 -> TwoAndTwo(
                ArtifactSetConverter.readValue(buffer),
                ArtifactSetConverter.readValue(buffer),
            )
            4 -> Two(
                ArtifactSetConverter.readValue(buffer)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // 4 bytes for the tag plus the size of the variant's fields
    fun allocationSize(value: Modifier2): ULong {
        // Each ArtifactSet takes 4 bytes, so the sizes come out as 4 for NoReaction, 8 for Four or
        // Two, and 12 for TwoAndTwo.
        return when(value) {
            is NoReaction -> {
                4UL
            }
            is Four -> {
                (
                        4UL +
                                (ArtifactSetConverter.allocationSize(value.four))
                        ).toULong()
            }
            is TwoAndTwo -> {
                (
                        4UL +
                                (ArtifactSetConverter.allocationSize(value.two1)) +
                                (ArtifactSetConverter.allocationSize(value.two2))
                        ).toULong()
            }
            is Two -> {
                (
                        4UL +
                                (ArtifactSetConverter.allocationSize(value.two))
                        ).toULong()
            }
        }
    }

    // A 1-based INT tag selects the variant,
    // followed by that variant's fields
    fun writeValue(value: Modifier2, buffer: ByteBuffer) {
        // Four and Two both write a single set, so only the tag, 2 or 4, distinguishes them when
        // read back.
        when(value) {
            is NoReaction -> {
                buffer.putInt(1)
            }
            is Four -> {
                buffer.putInt(2)
                ArtifactSetConverter.writeValue(value.four, buffer)
            }
            is TwoAndTwo -> {
                buffer.putInt(3)
                ArtifactSetConverter.writeValue(value.two1, buffer)
                ArtifactSetConverter.writeValue(value.two2, buffer)
            }
            is Two -> {
                buffer.putInt(4)
                ArtifactSetConverter.writeValue(value.two, buffer)
            }
        }
    }

    fun liftValue(rbuf: RustBuffer.ByValue): Modifier2 {
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: Modifier2): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: Modifier2): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): Modifier2 {
        return super.liftFromRustBuffer(rbuf)
    }
}
