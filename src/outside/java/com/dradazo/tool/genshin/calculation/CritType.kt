/*
 * Declares three crit-related constants in fixed order, plus an empty companion object.
 */
package com.dradazo.tool.genshin.calculation

enum class CritType {
    CR_CD,
    CR,
    NO_CR;

    companion object
}
