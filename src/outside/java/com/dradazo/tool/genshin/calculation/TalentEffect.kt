package com.dradazo.tool.genshin.calculation

/**
 * Talent effect variants with user-selectable parameters.
 */
public sealed class TalentEffect {
    /**
     * Present only so that extensions can be attached to TalentEffect itself.
     */
    public companion object
}
