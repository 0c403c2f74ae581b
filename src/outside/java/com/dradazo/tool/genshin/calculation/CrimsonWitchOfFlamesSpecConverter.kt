/*
 * Encodes CrimsonWitchOfFlamesSpec as an unsigned byte for elementalSkillStacks, followed by the
 * encoding of reactionType. read takes them back in that order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object CrimsonWitchOfFlamesSpecConverter: FfiConverterRustBuffer<CrimsonWitchOfFlamesSpec> {
    override fun read(bb: ByteBuffer): CrimsonWitchOfFlamesSpec {
        return CrimsonWitchOfFlamesSpec(
            elementalSkillStacks = UByteConverter.read(bb),
            reactionType = ReactionConverter.read(bb),
            )
    }

    /**
     * Sums both field sizes. The reaction part comes from ReactionConverter.calculateSize, so its
     * length is whatever that converter reports.
     */
    override fun allocationSize(value: CrimsonWitchOfFlamesSpec): ULong {
        return (
            UByteConverter.allocationSize(value.elementalSkillStacks)
            + ReactionConverter.calculateSize(value.reactionType)
            )
    }

    override fun write(value: CrimsonWitchOfFlamesSpec, bb: ByteBuffer) {
        UByteConverter.write(value.elementalSkillStacks, bb)
        ReactionConverter.write(value.reactionType, bb)
    }

}
