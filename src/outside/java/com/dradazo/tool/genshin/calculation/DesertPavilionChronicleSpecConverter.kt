package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Encodes DesertPavilionChronicleSpec as its single boolean field; the layout matches
 * DeepwoodMemoriesSpecConverter but the target type differs.
 */
public object DesertPavilionChronicleSpecConverter: FfiConverterRustBuffer<DesertPavilionChronicleSpec> {
    /**
     * Reads just the one boolean, with no tag, so its bytes cannot be told apart from an encoded
     * DeepwoodMemoriesSpec.
     */
    override fun read(bb: ByteBuffer): DesertPavilionChronicleSpec {
        return DesertPavilionChronicleSpec(
            fourEffect = BooleanConverter.read(bb),
            )
    }

    override fun allocationSize(value: DesertPavilionChronicleSpec): ULong {
        return (
            BooleanConverter.allocationSize(value.fourEffect)
            )
    }

    /**
     * This must stay the only write, or allocationSize and read fall out of step.
     */
    override fun write(value: DesertPavilionChronicleSpec, bb: ByteBuffer) {
        BooleanConverter.write(value.fourEffect, bb)
    }

}
