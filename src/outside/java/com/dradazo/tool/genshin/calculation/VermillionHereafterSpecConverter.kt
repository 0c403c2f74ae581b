/*
 * Encodes a VermillionHereafterSpec as fourEffect through instance, followed by hpDecreaseCount
 * through UByteConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object VermillionHereafterSpecConverter : FfiConverter<VermillionHereafterSpec, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): VermillionHereafterSpec {
        // Arguments are positional, so the reads must stay in the order write emits the fields;
        // the size is the sum of both fields' sizes.
        return VermillionHereafterSpec(
            instance.read(buf),
            UByteConverter.read(buf),
        )
    }

    override fun allocationSize(value: VermillionHereafterSpec): ULong {
        return (
            instance.allocationSize(value.`fourEffect`)
            + UByteConverter.allocationSize(value.`hpDecreaseCount`)
        )
    }

    override fun write(value: VermillionHereafterSpec, buf: ByteBuffer) {
        instance.write(value.`fourEffect`, buf)
        UByteConverter.write(value.`hpDecreaseCount`, buf)
    }
}
