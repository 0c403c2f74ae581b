package com.dradazo.tool.genshin.core.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds false until GenshinAToolTheme provides a value, so composables read outside that theme
 * always see the light setting.
 */
val LocalIsDarkTheme = staticCompositionLocalOf { defaultIsDarkTheme() }

private fun defaultIsDarkTheme() = false

/**
 * Each role maps to its own palette entry; roles not listed keep the Material3 light defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = PaletteColors.swatch03,
    onPrimary = PaletteColors.swatch04,
    primaryContainer = PaletteColors.swatch05,
    onPrimaryContainer = PaletteColors.swatch06,
    inversePrimary = PaletteColors.swatch30,
    secondary = PaletteColors.swatch07,
    onSecondary = PaletteColors.swatch08,
    secondaryContainer = PaletteColors.swatch09,
    onSecondaryContainer = PaletteColors.swatch10,
    tertiary = PaletteColors.swatch11,
    onTertiary = PaletteColors.swatch12,
    tertiaryContainer = PaletteColors.swatch13,
    onTertiaryContainer = PaletteColors.swatch14,
    error = PaletteColors.swatch15,
    onError = PaletteColors.swatch16,
    errorContainer = PaletteColors.swatch17,
    onErrorContainer = PaletteColors.swatch18,
    background = PaletteColors.swatch19,
    onBackground = PaletteColors.swatch20,
    surface = PaletteColors.swatch21,
    onSurface = PaletteColors.swatch22,
    surfaceVariant = PaletteColors.swatch23,
    onSurfaceVariant = PaletteColors.swatch24,
    outline = PaletteColors.swatch25,
    outlineVariant = PaletteColors.swatch26,
    scrim = PaletteColors.swatch27,
    inverseSurface = PaletteColors.swatch28,
    inverseOnSurface = PaletteColors.swatch29,
    surfaceDim = PaletteColors.swatch31,
    surfaceBright = PaletteColors.swatch32,
    surfaceContainerLowest = PaletteColors.swatch33,
    surfaceContainerLow = PaletteColors.swatch34,
    surfaceContainer = PaletteColors.swatch35,
    surfaceContainerHigh = PaletteColors.swatch36,
    surfaceContainerHighest = PaletteColors.swatch37
)

/**
 * Uses a separate block of palette entries from the light scheme, so editing one scheme never
 * changes the other.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PaletteColors.swatch38,
    onPrimary = PaletteColors.swatch39,
    primaryContainer = PaletteColors.swatch40,
    onPrimaryContainer = PaletteColors.swatch41,
    inversePrimary = PaletteColors.swatch65,
    secondary = PaletteColors.swatch42,
    onSecondary = PaletteColors.swatch43,
    secondaryContainer = PaletteColors.swatch44,
    onSecondaryContainer = PaletteColors.swatch45,
    tertiary = PaletteColors.swatch46,
    onTertiary = PaletteColors.swatch47,
    tertiaryContainer = PaletteColors.swatch48,
    onTertiaryContainer = PaletteColors.swatch49,
    error = PaletteColors.swatch50,
    onError = PaletteColors.swatch51,
    errorContainer = PaletteColors.swatch52,
    onErrorContainer = PaletteColors.swatch53,
    background = PaletteColors.swatch54,
    onBackground = PaletteColors.swatch55,
    surface = PaletteColors.swatch56,
    onSurface = PaletteColors.swatch57,
    surfaceVariant = PaletteColors.swatch58,
    onSurfaceVariant = PaletteColors.swatch59,
    outline = PaletteColors.swatch60,
    outlineVariant = PaletteColors.swatch61,
    scrim = PaletteColors.swatch62,
    inverseSurface = PaletteColors.swatch63,
    inverseOnSurface = PaletteColors.swatch64,
    surfaceDim = PaletteColors.swatch66,
    surfaceBright = PaletteColors.swatch67,
    surfaceContainerLowest = PaletteColors.swatch68,
    surfaceContainerLow = PaletteColors.swatch69,
    surfaceContainer = PaletteColors.swatch70,
    surfaceContainerHigh = PaletteColors.swatch71,
    surfaceContainerHighest = PaletteColors.swatch72
)

/**
 * Defaults to the system setting; pass darkTheme explicitly to force one scheme, for example in
 * previews.
 */
@Composable
fun GenshinAToolTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The flag is provided around MaterialTheme so every descendant reads the same darkTheme that
    // chose the colour scheme.
    CompositionLocalProvider(LocalIsDarkTheme provides darkTheme) {
        // The scheme is chosen anew on each recomposition, so a change of darkTheme switches every
        // colour at once.
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
            content = content
        )
    }
}
