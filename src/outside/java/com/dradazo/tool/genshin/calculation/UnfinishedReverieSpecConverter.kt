/*
 * Encodes an UnfinishedReverieSpec as just its effectLevel through UByteConverter; read,
 * allocationSize and write each handle that one field, so the encoding carries no tag or length of
 * its own.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object UnfinishedReverieSpecConverter : FfiConverter<UnfinishedReverieSpec, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): UnfinishedReverieSpec {
        return UnfinishedReverieSpec(
            UByteConverter.read(buf),
        )
    }

    override fun allocationSize(value: UnfinishedReverieSpec): ULong {
        return UByteConverter.allocationSize(value.`effectLevel`)
    }

    override fun write(value: UnfinishedReverieSpec, buf: ByteBuffer) {
        UByteConverter.write(value.`effectLevel`, buf)
    }
}
