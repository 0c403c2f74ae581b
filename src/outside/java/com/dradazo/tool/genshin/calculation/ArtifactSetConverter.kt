/*
 * Maps each ArtifactSet constant to and from a 4-byte integer equal to its ordinal plus one, for
 * passing over a RustBuffer-based FFI boundary. The interface overrides delegate to the named
 * helpers, and the RustBuffer-level ones route back through the inherited implementation.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArtifactSetConverter: FfiConverterRustBuffer<ArtifactSet> {
    override fun read(buffer: ByteBuffer) = readValue(buffer)

    override fun computeSize(value: ArtifactSet) = allocationSize(value)

    override fun write(value: ArtifactSet, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: ArtifactSet) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: ArtifactSet) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // Enums are encoded as INT 1..N
    fun readValue(buffer: ByteBuffer): ArtifactSet {
        try {
            // The stored value is shifted back to a 0-based index, so 1 selects the first
            // constant. A 0 gives index -1, and any value above the constant count also falls
            // outside the array; both end in the RuntimeException below. A short buffer fails
            // inside getInt and is not caught here.
            return ArtifactSet.values()[buffer.getInt() - 1]
        } catch(e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    fun allocationSize(value: ArtifactSet): ULong {
        // The size is fixed and does not depend on the value, because every constant is written as
        // one INT.
        return 4UL
    }

    // Enums are encoded as INT 1..N
    fun writeValue(value: ArtifactSet, buffer: ByteBuffer) {
        buffer.putInt(value.ordinal + 1)
    }

    fun liftValue(rbuf: RustBuffer.ByValue): ArtifactSet {
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: ArtifactSet): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: ArtifactSet): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): ArtifactSet {
        return super.liftFromRustBuffer(rbuf)
    }
}
