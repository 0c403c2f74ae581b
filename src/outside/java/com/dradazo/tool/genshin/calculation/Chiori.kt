package com.dradazo.tool.genshin.calculation

/**
 * Action subtype that wraps one CharacterActionBase, and equality compares that value.
 */
data class Chiori(val v1: CharacterActionBase) : Action() {
    companion object
}
