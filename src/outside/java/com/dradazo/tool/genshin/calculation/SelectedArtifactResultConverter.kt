/*
 * Serializes SelectedArtifactResult as its artifacts byte sequence followed by its float value.
 * read, write and allocationSize must keep that same field order, or the fields shift against each
 * other.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object SelectedArtifactResultConverter: FfiConverterRustBuffer<SelectedArtifactResult> {
    override fun read(buf: ByteBuffer): SelectedArtifactResult {
        return SelectedArtifactResult(
            FfiConverterSequenceUByte.read(buf),
            FfiConverterFloat.read(buf),
        )
    }

    /**
     * The size is just the sum of both field sizes, with no tag.
     */
    override fun allocationSize(value: SelectedArtifactResult) = (
            FfiConverterSequenceUByte.allocationSize(value.artifacts)
                    + FfiConverterFloat.allocationSize(value.value)
            )

    override fun write(value: SelectedArtifactResult, buf: ByteBuffer) {
        FfiConverterSequenceUByte.write(value.artifacts, buf)
        FfiConverterFloat.write(value.value, buf)
    }
}
