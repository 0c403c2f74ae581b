/*
 * Lists eight element constants, PHYSICAL first; ordinals follow this declaration order.
 */
package com.dradazo.tool.genshin.calculation

enum class Element {
    PHYSICAL,
    ANEMO,
    GEO,
    ELECTRO,
    DENDRO,
    HYDRO,
    PYRO,
    CRYO;

    companion object
}
