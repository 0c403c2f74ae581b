/*
 * Reads and writes the maximizer config to and from a byte buffer: beamWidth as an unsigned int,
 * then subStatRollLevel as an unsigned byte.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArtifactMaximizerConfigConverter : FfiConverterRustBuffer<ArtifactMaximizerConfig> {
  override fun read(buf: ByteBuffer): com.dradazo.tool.genshin.calculation.ArtifactMaximizerConfig = com.dradazo.tool.genshin.calculation.ArtifactMaximizerConfig(
            UIntConverter.read(buf),
            UByteConverter.read(buf),
        )

  /**
   * The size is the sum of both fields' sizes and must match the bytes write emits for the same
   * value.
   */
  override fun allocationSize(value: com.dradazo.tool.genshin.calculation.ArtifactMaximizerConfig) = 
            UIntConverter.allocationSize(value.beamWidth) +
            UByteConverter.allocationSize(value.subStatRollLevel)

  override fun write(value: com.dradazo.tool.genshin.calculation.ArtifactMaximizerConfig, buf: ByteBuffer) {
        UIntConverter.write(value.beamWidth, buf)
        UByteConverter.write(value.subStatRollLevel, buf)
  }
  }
