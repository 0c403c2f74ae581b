/*
 * Data class whose only field, fourEffect, is a var and so can change after construction.
 */
package com.dradazo.tool.genshin.calculation

data class LavawalkerSpec (
    var `fourEffect`: kotlin.Boolean
) {
    companion object
}
