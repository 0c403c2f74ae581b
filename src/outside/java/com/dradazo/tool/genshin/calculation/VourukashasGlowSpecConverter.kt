/*
 * Encodes VourukashasGlowSpec with no tag, just stacks then skillOrBurstDmgApplies. read and write
 * must therefore keep that order, and computeSize is simply the two field sizes added together.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object VourukashasGlowSpecConverter : FfiConverter<VourukashasGlowSpec, RustBuffer.ByValue> {
    override fun read(buffer: ByteBuffer) = VourukashasGlowSpec(
        stacks = UByteConverter.read(buffer),
        skillOrBurstDmgApplies = BooleanConverter.read(buffer),
    )

    override fun computeSize(value: VourukashasGlowSpec) =
            UByteConverter.computeBooleanSize(value.stacks) + BooleanConverter.computeBooleanSize(value.skillOrBurstDmgApplies)

    override fun write(value: VourukashasGlowSpec, buffer: ByteBuffer) {
        UByteConverter.write(value.stacks, buffer)
        BooleanConverter.write(value.skillOrBurstDmgApplies, buffer)
    }
}
