/*
 * Encodes a NighttimeWhispersSpec as two BooleanConverter values, fourEffect then enhanced. Each
 * FfiConverterRustBuffer override only forwards to a named helper: read, size and write go to
 * readValue, allocationSize and writeValue, and the four lift and lower overrides go to helpers
 * that call the inherited defaults.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object NighttimeWhispersSpecConverter: FfiConverterRustBuffer<NighttimeWhispersSpec> {
    override fun read(buffer: ByteBuffer): NighttimeWhispersSpec = readValue(buffer)

    /**
     * Returns allocationSize, which sums the two boolean sizes and converts the total to ULong.
     */
    override fun computeSize(value: NighttimeWhispersSpec) = allocationSize(value)

    override fun write(value: NighttimeWhispersSpec, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: NighttimeWhispersSpec) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: NighttimeWhispersSpec) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // Fields are read in declaration order
    fun readValue(buffer: ByteBuffer): NighttimeWhispersSpec {
        // Both arguments are booleans, so a swapped read would compile and quietly exchange
        // fourEffect and enhanced.
        return NighttimeWhispersSpec(
            BooleanConverter.readBoolean(buffer),
            BooleanConverter.readBoolean(buffer),
        )
    }

    fun allocationSize(value: NighttimeWhispersSpec): ULong {
        return (
            (BooleanConverter.computeBooleanSize(value.fourEffect)) +
                (BooleanConverter.computeBooleanSize(value.enhanced))
        ).toULong()
    }

    // Fields are written in declaration order
    fun writeValue(value: NighttimeWhispersSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
        BooleanConverter.writeBoolean(value.enhanced, buffer)
    }

    /**
     * Lifting and lowering are delegated to the FfiConverterRustBuffer defaults, which drive the read,
     * write and size methods above.
     */
    fun liftValue(rbuf: RustBuffer.ByValue): NighttimeWhispersSpec {
        // super reaches the interface default rather than the liftObject override, which calls
        // back into this helper, so the call does not loop.
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: NighttimeWhispersSpec): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: NighttimeWhispersSpec): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): NighttimeWhispersSpec {
        return super.liftFromRustBuffer(rbuf)
    }
}
