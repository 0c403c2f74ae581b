/*
 * Serializes an Artifact into a ByteBuffer and back, one field at a time, by handing each field to
 * the converter for its type: set, piece, rarity, level, main stat, then the active and inactive
 * substat lists. read, write and allocationSize must walk the fields in the same order, because
 * nothing in the stream marks where one field ends and the next begins.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ArtifactConverter : FfiConverterRustBuffer<Artifact> {
    override fun read(buffer: ByteBuffer): Artifact = Artifact(
        set = ArtifactSetConverter.read(buffer),
        piece = ArtifactSlotConverter.read(buffer),
        rarity = UByteConverter.read(buffer),
        level = UByteConverter.read(buffer),
        mainStat = StatValueConverter.read(buffer),
        subStats = StatValueListConverter.read(buffer),
        inactiveSubStats = StatValueListConverter.read(buffer),
    )

    /**
     * The total is the sum of each field's own size, so a buffer reserved with this value has room
     * for every byte that write emits.
     */
    override fun allocationSize(value: Artifact) =
        (
            ArtifactSetConverter.allocationSize(value.set) +
                ArtifactSlotConverter.allocationSize(value.piece) +
                UByteConverter.allocationSize(value.rarity) +
                UByteConverter.allocationSize(value.level) +
                StatValueConverter.allocationSize(value.mainStat) +
                StatValueListConverter.allocationSize(value.subStats) +
                StatValueListConverter.allocationSize(value.inactiveSubStats)
            )

    override fun write(value: Artifact, buffer: ByteBuffer) {
        ArtifactSetConverter.write(value.set, buffer)
        ArtifactSlotConverter.write(value.piece, buffer)
        UByteConverter.write(value.rarity, buffer)
        UByteConverter.write(value.level, buffer)
        StatValueConverter.write(value.mainStat, buffer)
        StatValueListConverter.write(value.subStats, buffer)
        StatValueListConverter.write(value.inactiveSubStats, buffer)
    }
}
