/*
 * Serializes the four CalculationSpec variants to and from a ByteBuffer as a tag followed by their
 * fields, handing each field to its own converter. readValue, writeValue and allocationSize must
 * stay in step. writeValue has to emit fields in the order readValue consumes them, and
 * allocationSize has to count exactly the bytes writeValue produces. The FFI overrides only
 * forward to these helpers or to the inherited RustBuffer handling.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object CalculationSpecConverter: FfiConverterRustBuffer<CalculationSpec> {
    override fun read(buffer: ByteBuffer) = readValue(buffer)

    override fun computeSize(value: CalculationSpec) = allocationSize(value)

    override fun write(value: CalculationSpec, buffer: ByteBuffer) {
        writeValue(value, buffer)
    }

    override fun liftObject(rbuf: RustBuffer.ByValue) = liftValue(rbuf)

    override fun lowerObject(v: CalculationSpec) = lowerValue(v)

    override fun lowerIntoRustBuffer(v: CalculationSpec) = lowerToBuffer(v)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue) = liftFromBuffer(rbuf)

    // A 1-based INT tag selects the variant,
    // followed by that variant's fields
    fun readValue(buffer: ByteBuffer): CalculationSpec {
        // The tag read here must equal the number writeValue puts for that variant. Any other
        // value, including 0, reaches the else branch and throws.
        return when (buffer.getInt()) {
            1 -> BountifulCores(
                BooleanConverter.readBoolean(buffer)
            )
            // Constructor arguments are evaluated left to right, so fields are read in declaration
            // order. For tag 2 that means the Int nilouHp is read before the Boolean.
            2 -> BountifulCoresByOther(
                IntConverter.readInt(buffer),
                BooleanConverter.readBoolean(buffer)
            )
            // LuminousIllusion and WaterWheel have the same field layout, so only the tag, 3
            // versus 4, tells them apart on the wire.
            3 -> LuminousIllusion(
                UByteConverter.readUByte(buffer),
                ReactionConverter.read(buffer),
                CalcModeCodec.readCalcMode(buffer),
            )
            4 -> WaterWheel(
                UByteConverter.readUByte(buffer),
                ReactionConverter.read(buffer),
                CalcModeCodec.readCalcMode(buffer),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // 4 bytes for the tag plus the size of the variant's fields
    fun allocationSize(value: CalculationSpec): ULong {
        // Because this when is an expression, it must cover every CalculationSpec subtype, so a
        // new variant fails to compile here until its size is added. Each branch counts the 4-byte
        // tag.
        return when(value) {
            is BountifulCores -> {
                (
                    4UL +
                    (BooleanConverter.computeBooleanSize(value.passiveEffectIncreaseEm))
                ).toULong()
            }
            is BountifulCoresByOther -> {
                (
                    4UL +
                    (IntConverter.computeIntSize(value.nilouHp)) +
                    (BooleanConverter.computeBooleanSize(value.passiveEffectIncreaseEm))
                ).toULong()
            }
            is LuminousIllusion -> {
                (
                    4UL +
                    (UByteConverter.sizeOf(value.talent2Level)) +
                    (ReactionConverter.calculateSize(value.reactionType)) +
                    (CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))
                ).toULong()
            }
            is WaterWheel -> {
                (
                    4UL +
                    (UByteConverter.sizeOf(value.talent2Level)) +
                    (ReactionConverter.calculateSize(value.reactionType)) +
                    (CalcModeCodec.sizeOfCalcMode(value.dmgCrCd))
                ).toULong()
            }
        }
    }

    // A 1-based INT tag selects the variant,
    // followed by that variant's fields
    fun writeValue(value: CalculationSpec, buffer: ByteBuffer) {
        // Each branch writes the tag first and then the fields in the order readValue reads them
        // back. Changing that order in only one of the two places shifts every later field.
        when(value) {
            is BountifulCores -> {
                buffer.putInt(1)
                BooleanConverter.writeBoolean(value.passiveEffectIncreaseEm, buffer)
            }
            is BountifulCoresByOther -> {
                buffer.putInt(2)
                IntConverter.writeInt(value.nilouHp, buffer)
                BooleanConverter.writeBoolean(value.passiveEffectIncreaseEm, buffer)
            }
            is LuminousIllusion -> {
                buffer.putInt(3)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
            }
            is WaterWheel -> {
                buffer.putInt(4)
                UByteConverter.writeUByte(value.talent2Level, buffer)
                ReactionConverter.write(value.reactionType, buffer)
                CalcModeCodec.writeCalcMode(value.dmgCrCd, buffer)
            }
        }
    }

    fun liftValue(rbuf: RustBuffer.ByValue): CalculationSpec {
        return super.liftObject(rbuf)
    }

    fun lowerValue(v: CalculationSpec): RustBuffer.ByValue {
        return super.lowerObject(v)
    }

    fun lowerToBuffer(v: CalculationSpec): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(v)
    }

    fun liftFromBuffer(rbuf: RustBuffer.ByValue): CalculationSpec {
        return super.liftFromRustBuffer(rbuf)
    }
}
