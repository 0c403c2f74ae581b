package com.dradazo.tool.genshin.calculation

/**
 * Closed base for charged-attack specs; being sealed, every subclass must sit in this package and
 * module, so a `when` over it can be exhaustive.
 */
sealed class TighnariAction {
    /**
     * Empty companion, present so extension functions can attach to TighnariAction.
     */
    companion object
}
