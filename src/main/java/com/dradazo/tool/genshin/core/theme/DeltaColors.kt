/*
 * Maps a percentage change to a color in three bands: at or above -25 the first swatch pair, from
 * -30 up to -25 the second pair, and below -30 the theme error color, with LocalIsDarkTheme
 * choosing the Bright swatch.
 */
package com.dradazo.tool.genshin.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val NormalSmall = Color(0xFF2E7D32)
private val NormalLarge = Color(0xFFB26A00)
private val BrightSmall = Color(0xFF81C784)
private val BrightLarge = Color(0xFFFFB74D)

@Composable
fun deltaColor(percent: Float): Color {
    val isDark = LocalIsDarkTheme.current
    // NaN fails both comparisons and falls through to the error color.
    return if (percent >= -25f) {
        if (isDark) BrightSmall else NormalSmall
    } else if (percent >= -30f) {
        if (isDark) BrightLarge else NormalLarge
    } else {
        MaterialTheme.colorScheme.error
    }
}
