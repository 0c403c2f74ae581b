package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Tighnari.
 */
data class Tighnari2(
    val keenSightActive: Boolean
) : CharacterSpec() {
    /**
     * Named companion so extensions can target Tighnari2; the public constructor means no Result
     * wrapping is needed.
     */
    companion object TighnariCompanion2
}
