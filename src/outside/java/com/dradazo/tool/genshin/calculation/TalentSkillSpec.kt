package com.dradazo.tool.genshin.calculation

/**
 * Options for a character's elemental skill (talent 2).
 */
@Suppress("NAME_SHADOWING")
public sealed class TalentSkillSpec {
    /**
     * This empty companion lets extensions be attached to the type.
     */
    public companion object {
    }
}
