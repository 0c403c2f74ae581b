/*
 * Mutable settings pairing an elemental skill stack count with a reaction type.
 */
package com.dradazo.tool.genshin.calculation

public data class CrimsonWitchOfFlamesSpec constructor(public var `elementalSkillStacks`: kotlin.UByte, public var `reactionType`: Reaction) {
    public companion object
}
