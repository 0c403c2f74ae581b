/*
 * Encodes EmblemOfSeveredFateSpec as one boolean, burstDmgApplies. read, allocationSize and write
 * each handle just that field, so the reported size matches the bytes written and read back.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object EmblemOfSeveredFateSpecConverter: FfiConverterRustBuffer<EmblemOfSeveredFateSpec> {
    override fun read(bb: ByteBuffer): EmblemOfSeveredFateSpec {
        return EmblemOfSeveredFateSpec(
            burstDmgApplies = BooleanConverter.read(bb),
            )
    }

    override fun allocationSize(value: EmblemOfSeveredFateSpec): ULong {
        return (
            BooleanConverter.allocationSize(value.burstDmgApplies)
            )
    }

    override fun write(value: EmblemOfSeveredFateSpec, bb: ByteBuffer) {
        BooleanConverter.write(value.burstDmgApplies, bb)
    }

}
