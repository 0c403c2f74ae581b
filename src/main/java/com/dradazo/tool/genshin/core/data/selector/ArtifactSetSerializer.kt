/*
 * Stores ArtifactSet values in JSON as a plain string holding the enum constant name, and reads
 * them back by that name.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.calculation.ArtifactSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ArtifactSetSerializer : KSerializer<ArtifactSet> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ArtifactSet",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: ArtifactSet) {
        encoder.encodeString(value.name)
    }

    /**
     * Matching ignores case, so "abc" and "ABC" resolve to the same constant. UNKNOW is never
     * matched by name and is returned for any string that fits no other constant.
     */
    override fun deserialize(decoder: Decoder): ArtifactSet {
        val value = decoder.decodeString()
        return ArtifactSet.entries.firstOrNull {
            it != ArtifactSet.UNKNOW && it.name.equals(value, ignoreCase = true)
        } ?: ArtifactSet.UNKNOW
    }
}
