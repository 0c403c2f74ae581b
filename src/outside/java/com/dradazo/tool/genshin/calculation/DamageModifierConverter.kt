/*
 * Reads and writes DamageModifier values in a ByteBuffer. read dispatches on the stored tag, while
 * computeSize and write dispatch on the value's concrete subtype. Tags 1, 3, 5 and 10 carry one
 * value through PrimaryPayloadConverter. ConversionTag17 carries two stat values and three floats.
 * Every other tag carries one float through SecondaryPayloadConverter. computeSize adds the tag to
 * the field sizes that write emits for the same value, so the two stay in step only while each
 * branch pairs the same helper converters in the same order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes the DamageModifier variants as a 4-byte tag followed by that variant's fields. Tags run
 * from 1 to 19, and read, computeSize and write must agree on the tag numbers and the field order,
 * or every value read after a mismatch is misaligned.
 */
public object DamageModifierConverter : FfiConverter<DamageModifier> {
    // Each variant is stored as a 4-byte tag followed by its fields.
    override fun read(buffer: ByteBuffer): DamageModifier = when(buffer.getInt()) {
        // Tag 1 reads a single int payload. getInt above has already consumed the tag and advanced
        // the buffer, so the position now sits at the payload.
        1 -> IntTag1(
            PrimaryPayloadConverter.readInt(buffer),
        )
        // Tag 2 and the other float tags read one value through SecondaryPayloadConverter. Using
        // the other payload converter here would misread the bytes that write produced for this
        // tag.
        2 -> FloatTag2(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        3 -> IntTag3(
            PrimaryPayloadConverter.readInt(buffer),
        )
        4 -> FloatTag4(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        5 -> IntTag5(
            PrimaryPayloadConverter.readInt(buffer),
        )
        6 -> FloatTag6(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        7 -> FloatTag7(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        8 -> FloatTag8(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        9 -> FloatTag9(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        10 -> IntTag10(
            PrimaryPayloadConverter.readInt(buffer),
        )
        11 -> FloatTag11(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        12 -> FloatTag12(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        13 -> FloatTag13(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        14 -> FloatTag14(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        15 -> FloatTag15(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        16 -> FloatTag16(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        // Tag 17 reads source, target, ratio, threshold and maxValue in exactly the order write
        // emits them. The three floats are positional, so swapping two of these reads would
        // silently swap those fields rather than fail.
        17 -> ConversionTag17(
            SourceStatConverter.read(buffer),
            StatConverter.read(buffer),
            SecondaryPayloadConverter.readFloat(buffer),
            SecondaryPayloadConverter.readFloat(buffer),
            SecondaryPayloadConverter.readFloat(buffer),
        )
        18 -> FloatTag18(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        // Tag 19 is the highest accepted tag. Any other int, including 0 or a negative number,
        // falls through to the exception below, and the buffer is left just past the bad tag.
        19 -> FloatTag19(
            SecondaryPayloadConverter.readFloat(buffer),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Starts from the 4-byte tag and adds each field's size from the same helper converter that
     * write uses. For example, a FloatTag2 totals 4 plus
     * SecondaryPayloadConverter.computeFloatSize of its value.
     */
    override fun computeSize(value: DamageModifier): ULong {
        // 4 bytes for the tag
        var totalLength = 4UL
        // This when is used as a statement, so a new DamageModifier subtype without a branch here
        // would silently be sized as only the 4-byte tag.
        when(value) {
            is IntTag1 -> {
                totalLength += PrimaryPayloadConverter.computeIntSize(value.`value`)
            }
            is FloatTag2 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is IntTag3 -> {
                totalLength += PrimaryPayloadConverter.computeIntSize(value.`value`)
            }
            is FloatTag4 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is IntTag5 -> {
                totalLength += PrimaryPayloadConverter.computeIntSize(value.`value`)
            }
            is FloatTag6 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag7 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag8 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag9 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is IntTag10 -> {
                totalLength += PrimaryPayloadConverter.computeIntSize(value.`value`)
            }
            is FloatTag11 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag12 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag13 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag14 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag15 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag16 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is ConversionTag17 -> {
                // The stat fields are sized with allocationSize, while read and write call read
                // and write on the same converters. Those helpers must report exactly the bytes
                // their write emits, or this total drifts from the real record length.
                totalLength += SourceStatConverter.allocationSize(value.`source`)
                totalLength += StatConverter.allocationSize(value.`target`)
                // Each of the three floats is sized separately, giving 4 plus the source and
                // target sizes plus three float sizes for this variant.
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`ratio`)
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`threshold`)
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`maxValue`)
            }
            is FloatTag18 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
            is FloatTag19 -> {
                totalLength += SecondaryPayloadConverter.computeFloatSize(value.`value`)
            }
        }
        return totalLength
    }

    /**
     * Writes at the buffer's current position and advances it. The buffer needs at least
     * computeSize(value) bytes remaining, otherwise ByteBuffer throws BufferOverflowException
     * partway through and leaves a partial record behind.
     */
    override fun write(value: DamageModifier, buffer: ByteBuffer) {
        when(value) {
            is IntTag1 -> {
                // The tag goes first because read calls getInt before choosing a branch. putInt
                // and getInt follow the buffer's byte order, so the writing and reading buffers
                // must share it.
                buffer.putInt(1)
                PrimaryPayloadConverter.writeInt(value.`value`, buffer)
            }
            is FloatTag2 -> {
                buffer.putInt(2)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is IntTag3 -> {
                buffer.putInt(3)
                PrimaryPayloadConverter.writeInt(value.`value`, buffer)
            }
            is FloatTag4 -> {
                buffer.putInt(4)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is IntTag5 -> {
                buffer.putInt(5)
                PrimaryPayloadConverter.writeInt(value.`value`, buffer)
            }
            is FloatTag6 -> {
                buffer.putInt(6)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag7 -> {
                buffer.putInt(7)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag8 -> {
                buffer.putInt(8)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag9 -> {
                buffer.putInt(9)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is IntTag10 -> {
                // IntTag10 is the last int-payload variant. Tags 1, 3, 5 and 10 write through
                // PrimaryPayloadConverter, and every other single-value tag writes through
                // SecondaryPayloadConverter.
                buffer.putInt(10)
                PrimaryPayloadConverter.writeInt(value.`value`, buffer)
            }
            is FloatTag11 -> {
                buffer.putInt(11)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag12 -> {
                buffer.putInt(12)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag13 -> {
                buffer.putInt(13)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag14 -> {
                buffer.putInt(14)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag15 -> {
                buffer.putInt(15)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag16 -> {
                buffer.putInt(16)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is ConversionTag17 -> {
                // Tag 17 is the only multi-field variant. Its number must equal the read branch
                // that rebuilds ConversionTag17, and the field order below mirrors that branch.
                buffer.putInt(17)
                // source and target go through different converters, so a change to either stat
                // type's encoding changes this record's layout.
                SourceStatConverter.write(value.`source`, buffer)
                StatConverter.write(value.`target`, buffer)
                SecondaryPayloadConverter.writeFloat(value.`ratio`, buffer)
                SecondaryPayloadConverter.writeFloat(value.`threshold`, buffer)
                SecondaryPayloadConverter.writeFloat(value.`maxValue`, buffer)
            }
            is FloatTag18 -> {
                buffer.putInt(18)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
            is FloatTag19 -> {
                // FloatTag19 uses tag 19, the last value that read accepts. A new variant needs a
                // new number here, a matching read branch and a computeSize branch.
                buffer.putInt(19)
                SecondaryPayloadConverter.writeFloat(value.`value`, buffer)
            }
        }.let { /* makes the `when` an expression so it must stay exhaustive */ }
    }
}
