/*
 * Sealed base for the spec variants, so when-expressions over it stay exhaustive.
 */
package com.dradazo.tool.genshin.calculation

sealed class CharacterSpec {
    companion object
}
