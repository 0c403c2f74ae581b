package com.dradazo.tool.genshin.core.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dash outline and spacing sizes shared by the components. A dash and the gap after it are both
 * dashLength long.
 */
object DashPattern {
    /**
     * length and gap both read dashLength, so changing it keeps dash and gap equal.
     */
    val dashLength: Dp = 6.dp
    val length: Dp get() = dashLength
    val gap: Dp get() = dashLength

    /**
     * Fixed spacing values, returned as functions.
     */
    fun contentPadding(): Dp = 16.dp

    fun itemSpacing(): Dp = 12.dp

    fun smallSpacing(): Dp = 8.dp

    fun horizontalPadding(): Dp = 16.dp

    fun verticalPadding(): Dp = 12.dp

    fun sectionSpacing(): Dp = 12.dp

    fun titleSpacing(): Dp = 8.dp
}
