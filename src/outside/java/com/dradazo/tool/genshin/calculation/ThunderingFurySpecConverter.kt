/*
 * Encodes a ThunderingFurySpec as its single reactionType through ReactionConverter, so the spec's
 * size is exactly ReactionConverter.calculateSize for that field and nothing else is written.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

object ThunderingFurySpecConverter : FfiConverter<ThunderingFurySpec, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ThunderingFurySpec {
        return ThunderingFurySpec(
            ReactionConverter.read(buf),
        )
    }

    override fun allocationSize(value: ThunderingFurySpec): ULong {
        return ReactionConverter.calculateSize(value.`reactionType`)
    }

    override fun write(value: ThunderingFurySpec, buf: ByteBuffer) {
        ReactionConverter.write(value.`reactionType`, buf)
    }
}
