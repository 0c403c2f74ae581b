package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * CalcInput is a plain struct with no tag. The fields are concatenated in declaration order:
 * character, weapon, artifact, buffs, target, weight, factor.
 */
public object CalcInputConverter : FfiConverter<CalcInput> {
    override fun read(buffer: ByteBuffer): CalcInput = CalcInput(
        CharacterConfigConverter.read(buffer),
        LDConverter.read(buffer),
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
    override fun computeSize(value: CalcInput): ULong = (CharacterConfigConverter.computeSize(value.`character`) + LDConverter.computeSize(value.`weapon`) + ArtifactConfigConverter.allocationSize(value.`artifact`) + DamageModifierListConverter.computeSize(value.`buffs`) + ActionConverter.computeSize(value.`target`) + SecondaryPayloadConverter.computeFloatSize(value.`weight`) + SecondaryPayloadConverter.computeFloatSize(value.`factor`))

    /**
     * The write order must mirror read. weight and factor are both floats, so a swap between them
     * would go unnoticed at decode time.
     */
    override fun write(value: CalcInput, buffer: ByteBuffer) {
        CharacterConfigConverter.write(value.`character`, buffer)
        LDConverter.write(value.`weapon`, buffer)
        ArtifactConfigConverter.write(value.`artifact`, buffer)
        DamageModifierListConverter.write(value.`buffs`, buffer)
        ActionConverter.write(value.`target`, buffer)
        SecondaryPayloadConverter.writeFloat(value.`weight`, buffer)
        SecondaryPayloadConverter.writeFloat(value.`factor`, buffer)
    }
}
