package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * The encoding is level, then ascended, then spec, in that fixed order with no header. read,
 * computeSize and write must all keep this sequence.
 */
public object CharacterConfigConverter : FfiConverter<CharacterConfig> {
    /**
     * Arguments are positional: level first, then ascended, then spec.
     */
    override fun read(buffer: ByteBuffer): CharacterConfig = CharacterConfig(
        UByteConverter.read(buffer),
        BooleanConverter.readBoolean(buffer),
        OptionalSpecConverter.read(buffer),
    )

    /**
     * The size is level's size plus one boolean plus whatever OptionalSpecConverter reports for
     * spec, so it varies with the content of spec.
     */
    override fun computeSize(value: CharacterConfig): ULong = (UByteConverter.sizeOf(value.`level`) + BooleanConverter.computeBooleanSize(value.`ascended`) + OptionalSpecConverter.computeSize(value.`spec`))

    override fun write(value: CharacterConfig, buffer: ByteBuffer) {
        UByteConverter.write(value.`level`, buffer)
        BooleanConverter.writeBoolean(value.`ascended`, buffer)
        // spec goes last, so its variable length never shifts where level and ascended are found.
        OptionalSpecConverter.write(value.`spec`, buffer)
    }
}
