/*
 * Reads and writes an artifact maximization result to and from a byte buffer as two fields in a
 * fixed order: the secondary payload value first, then the artifact list.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArtifactMaximizationResultConverter : FfiConverterRustBuffer<ArtifactMaximizationResult> {
  override fun read(buf: ByteBuffer): com.dradazo.tool.genshin.calculation.ArtifactMaximizationResult = com.dradazo.tool.genshin.calculation.ArtifactMaximizationResult(
            SecondaryPayloadConverter.read(buf),
            ArtifactListConverter.read(buf),
        )

  override fun allocationSize(value: com.dradazo.tool.genshin.calculation.ArtifactMaximizationResult) = 
            SecondaryPayloadConverter.allocationSize(value.value) +
            ArtifactListConverter.allocationSize(value.artifacts)

  /**
   * Fields must be written in the same order read consumes them, or every later field in the
   * buffer is misaligned.
   */
  override fun write(value: com.dradazo.tool.genshin.calculation.ArtifactMaximizationResult, buf: ByteBuffer) {
        SecondaryPayloadConverter.write(value.value, buf)
        ArtifactListConverter.write(value.artifacts, buf)
  }
  }
