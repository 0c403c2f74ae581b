package com.dradazo.tool.genshin.calculation

/**
 * The EM value and stem count are UBytes, so each accepts any value from 0 to 255.
 */
data class NahidaState(
    val compassionIlluminatedEm: UByte,
    val c2DefShredActive: Boolean,
    val c4StemOfManifestInferenceCount: UByte,
) : CharacterSpec()
