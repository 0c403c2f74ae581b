/*
 * An Action that wraps one TighnariAction, and its equality and hash follow that wrapped value.
 */
package com.dradazo.tool.genshin.calculation

data class Tighnari(val v1: TighnariAction) : Action() {
    companion object
}
