/*
 * Serializes a list of Artifact values as a 4-byte item count followed by each item in
 * ArtifactConverter's encoding, and reads that same layout back in order.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ArtifactListConverter: FfiConverterRustBuffer<List<Artifact>> {
    override fun read(buf: ByteBuffer): List<Artifact> {
        // A negative count makes the List constructor throw, and too few remaining bytes make
        // getInt throw.
        val len = buf.getInt()
        return List<Artifact>(len) {
            ArtifactConverter.read(buf)
        }
    }

    override fun computeSize(value: List<Artifact>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { item -> ArtifactConverter.computeSize(item) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Artifact>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            ArtifactConverter.write(it, buf)
        }
    }
}
