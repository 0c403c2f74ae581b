/*
 * Converts AubadeOfMorningstarAndMoonSpec to and from a buffer as two consecutive booleans,
 * offField then ascendantGleam. Each interface override forwards to a named helper. read,
 * computeSize and write go to readValue, allocationSize and writeValue, and the four lift/lower
 * overrides go to wrappers that call the inherited FfiConverterRustBuffer defaults. The byte
 * layout lives only in readValue, allocationSize and writeValue, which must agree on the fields
 * and their order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object AubadeOfMorningstarAndMoonSpecConverter: FfiConverterRustBuffer<AubadeOfMorningstarAndMoonSpec> {
    override fun read(buffer: ByteBuffer) = readValue(buffer)

    override fun computeSize(value: AubadeOfMorningstarAndMoonSpec) = allocationSize(value)

    override fun write(value: AubadeOfMorningstarAndMoonSpec, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: AubadeOfMorningstarAndMoonSpec) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: AubadeOfMorningstarAndMoonSpec) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // Fields are read in declaration order
    fun readValue(buffer: ByteBuffer): AubadeOfMorningstarAndMoonSpec {
        // The arguments are positional, so the first boolean read fills the first constructor
        // parameter. That parameter has to be offField, because writeValue emits offField first.
        return AubadeOfMorningstarAndMoonSpec(
            BooleanConverter.readBoolean(buffer),
            BooleanConverter.readBoolean(buffer),
        )
    }

    fun allocationSize(value: AubadeOfMorningstarAndMoonSpec): ULong {
        // Sums both fields' sizes, so the result equals the bytes writeValue emits.
        return (
            (BooleanConverter.computeBooleanSize(value.offField)) +
                (BooleanConverter.computeBooleanSize(value.ascendantGleam))
        ).toULong()
    }

    // Fields are written in declaration order
    fun writeValue(value: AubadeOfMorningstarAndMoonSpec, buffer: ByteBuffer) {
        BooleanConverter.writeBoolean(value.offField, buffer)
        BooleanConverter.writeBoolean(value.ascendantGleam, buffer)
    }

    fun liftValue(rbuf: RustBuffer.ByValue): AubadeOfMorningstarAndMoonSpec {
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: AubadeOfMorningstarAndMoonSpec): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: AubadeOfMorningstarAndMoonSpec): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): AubadeOfMorningstarAndMoonSpec {
        return super.liftFromRustBuffer(rbuf)
    }
}
