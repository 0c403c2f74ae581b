package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Tighnari.
 */
data class TighnariSpec(
    val keenSightActive: Boolean
) : CharacterSpec() {
    /**
     * Named companion so extensions can target TighnariSpec; the public constructor means no Result
     * wrapping is needed.
     */
    companion object TighnariCompanion
}
