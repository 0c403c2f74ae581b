/*
 * A sealed root, so every subclass must live in this package and module.
 */
package com.dradazo.tool.genshin.calculation

sealed class YumemizukiMizukiAction {
    companion object {
    }
}
