/*
 * Same shape as RetracingBolideSpec: a single mutable fourEffect flag.
 */
package com.dradazo.tool.genshin.calculation

data class ScarletProofSpec(
    var fourEffect: Boolean,
) {
    companion object
}
