/*
 * Immutable CharacterSpec variant whose only state is one boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class ArlecchinoSpec(
    val allReprisalsAndArrearsAreMineActive: Boolean,
) : CharacterSpec() {
    companion object
}
