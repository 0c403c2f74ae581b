/*
 * Serializes a list of SelectedArtifactResult as a 4-byte element count, followed by each element
 * in list order through SelectedArtifactResultConverter.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object SelectedArtifactResultListConverter : FfiConverterRustBuffer<List<SelectedArtifactResult>> {
    override fun read(buffer: ByteBuffer): List<SelectedArtifactResult> {
        // The count read first decides how many elements are read after it. An empty list is just
        // a zero count, and a negative count makes List throw.
        val items = List(buffer.getInt()) {
            SelectedArtifactResultConverter.read(buffer)
        }
        return items
    }

    override fun allocationSize(value: List<SelectedArtifactResult>): ULong {
        val sizeForLength = 4uL
        val sizeForItems = value.sumOf { SelectedArtifactResultConverter.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SelectedArtifactResult>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach {
            SelectedArtifactResultConverter.write(it, buffer)
        }
    }
}
