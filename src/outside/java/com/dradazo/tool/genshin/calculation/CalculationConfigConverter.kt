package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * CalculationConfig is a plain struct with no tag. The fields are concatenated in declaration
 * order: character, weapon, artifact, buffs, action, weight, minimumValue.
 */
public object CalculationConfigConverter : FfiConverter<CalculationConfig> {
    /**
     * Arguments are positional and each reader advances the shared buffer. The argument order is
     * therefore the wire order, and the two float reads fill weight and then minimumValue.
     */
    override fun read(buffer: ByteBuffer): CalculationConfig = CalculationConfig(
        CharacterConfigConverter.read(buffer),
        WeaponConfigConverter.read(buffer),
        ArtifactConfigConverter.read(buffer),
        DamageModifierListConverter.read(buffer),
        ActionConverter.read(buffer),
        SecondaryPayloadConverter.readFloat(buffer),
        SecondaryPayloadConverter.readFloat(buffer),
    )

    /**
     * This is the sum of each field's encoded size and must match what write emits. The artifact
     * field is sized with allocationSize rather than computeSize.
     */
    override fun computeSize(value: CalculationConfig): ULong = (CharacterConfigConverter.computeSize(value.`character`) + WeaponConfigConverter.computeSize(value.`weapon`) + ArtifactConfigConverter.allocationSize(value.`artifact`) + DamageModifierListConverter.computeSize(value.`buffs`) + ActionConverter.computeSize(value.`action`) + SecondaryPayloadConverter.computeFloatSize(value.`weight`) + SecondaryPayloadConverter.computeFloatSize(value.`minimumValue`))

    /**
     * The write order must mirror read. weight and minimumValue are both floats, so a swap between
     * them would go unnoticed at decode time.
     */
    override fun write(value: CalculationConfig, buffer: ByteBuffer) {
        // Nothing is written before character, so the buffer position on entry is where this
        // struct begins.
        CharacterConfigConverter.write(value.`character`, buffer)
        WeaponConfigConverter.write(value.`weapon`, buffer)
        ArtifactConfigConverter.write(value.`artifact`, buffer)
        DamageModifierListConverter.write(value.`buffs`, buffer)
        ActionConverter.write(value.`action`, buffer)
        SecondaryPayloadConverter.writeFloat(value.`weight`, buffer)
        SecondaryPayloadConverter.writeFloat(value.`minimumValue`, buffer)
    }
}
