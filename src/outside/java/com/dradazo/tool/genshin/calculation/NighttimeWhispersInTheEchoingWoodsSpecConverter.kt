package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes NighttimeWhispersInTheEchoingWoodsSpec as two booleans, fourEffect then enhanced.
 * read, allocationSize and writeValue must keep the same field order and count, or every field
 * after the first mismatch is misread.
 */
public object NighttimeWhispersInTheEchoingWoodsSpecConverter: FfiConverterRustBuffer<NighttimeWhispersInTheEchoingWoodsSpec> {
    override fun read(buffer: ByteBuffer): NighttimeWhispersInTheEchoingWoodsSpec = readValue(buffer)

    override fun computeSize(value: NighttimeWhispersInTheEchoingWoodsSpec) = allocationSize(value)

    override fun write(value: NighttimeWhispersInTheEchoingWoodsSpec, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: NighttimeWhispersInTheEchoingWoodsSpec) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: NighttimeWhispersInTheEchoingWoodsSpec) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // Fields are read in declaration order
    fun readValue(buffer: ByteBuffer): NighttimeWhispersInTheEchoingWoodsSpec {
        return NighttimeWhispersInTheEchoingWoodsSpec(
            BooleanConverter.readBoolean(buffer),
            BooleanConverter.readBoolean(buffer),
        )
    }

    /**
     * Size is the sum of the two boolean sizes, so it must change whenever a field is added or its
     * type changes, or the buffer allocated for writing is the wrong length.
     */
    fun allocationSize(value: NighttimeWhispersInTheEchoingWoodsSpec): ULong {
        return (
            (BooleanConverter.computeBooleanSize(value.fourEffect)) +
                (BooleanConverter.computeBooleanSize(value.enhanced))
        ).toULong()
    }

    // Fields are written in declaration order
    fun writeValue(value: NighttimeWhispersInTheEchoingWoodsSpec, buffer: ByteBuffer) {
        // fourEffect goes first because readValue passes the first boolean read as the first
        // constructor argument.
        BooleanConverter.writeBoolean(value.fourEffect, buffer)
        BooleanConverter.writeBoolean(value.enhanced, buffer)
    }

    /**
     * Lifting and lowering are delegated to the FfiConverterRustBuffer defaults, which drive the read,
     * write and size methods above.
     */
    fun liftValue(rbuf: RustBuffer.ByValue): NighttimeWhispersInTheEchoingWoodsSpec {
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: NighttimeWhispersInTheEchoingWoodsSpec): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: NighttimeWhispersInTheEchoingWoodsSpec): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): NighttimeWhispersInTheEchoingWoodsSpec {
        return super.liftFromRustBuffer(rbuf)
    }
}
