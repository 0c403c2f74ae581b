/*
 * Encodes a stat type as its string key and decodes by looking that key up among the enum entries,
 * so stored data does not depend on enum names or order.
 */
package com.dradazo.tool.genshin.core.data.artifact

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StatTypeSerializer : KSerializer<StatType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "com.dradazo.tool.genshin.data.model.StatType",
        kind = PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: StatType) {
        encoder.encodeString(value.key)
    }

    override fun deserialize(decoder: Decoder): StatType {
        val key = decoder.decodeString()
        // An unknown key, or one shared by two entries, gives null and throws; "hp" decodes to Hp.
        return StatType.entries.singleOrNull { it.key == key }
            ?: throw IllegalArgumentException("Unsupported stat type: $key")
    }
}
