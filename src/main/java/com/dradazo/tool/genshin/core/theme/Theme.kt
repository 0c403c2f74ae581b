/*
 * Builds the app's Material 3 theme from two fixed color schemes whose colors come from
 * PaletteColors, and publishes the dark/light flag that picked the scheme through a composition
 * local. The caller may pass the flag. If it passes none, the flag follows the system dark-mode
 * setting. Any composition that reads LocalIsDarkTheme outside GenshinAToolTheme gets false. Both
 * schemes are top-level values, so they are built once and reused on every recomposition instead
 * of being rebuilt.
 */
package com.dradazo.tool.genshin.core.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static composition local, so when the provided value changes, the whole provided subtree
 * recomposes rather than only the readers. That cost is acceptable for a flag that rarely changes.
 * Outside a provider, reads fall back to defaultIsDarkTheme().
 */
val LocalIsDarkTheme = staticCompositionLocalOf { defaultIsDarkTheme() }

private fun defaultIsDarkTheme() = false

/**
 * Maps every Material 3 color role to its PaletteColors Light entry. A role left out here would
 * silently take the library's own light default instead.
 */
private val LightColorScheme = lightColorScheme(
    primary = PaletteColors.primaryLight,
    onPrimary = PaletteColors.onPrimaryLight,
    primaryContainer = PaletteColors.primaryContainerLight,
    onPrimaryContainer = PaletteColors.onPrimaryContainerLight,
    inversePrimary = PaletteColors.inversePrimaryLight,
    secondary = PaletteColors.secondaryLight,
    onSecondary = PaletteColors.onSecondaryLight,
    secondaryContainer = PaletteColors.secondaryContainerLight,
    onSecondaryContainer = PaletteColors.onSecondaryContainerLight,
    tertiary = PaletteColors.tertiaryLight,
    onTertiary = PaletteColors.onTertiaryLight,
    tertiaryContainer = PaletteColors.tertiaryContainerLight,
    onTertiaryContainer = PaletteColors.onTertiaryContainerLight,
    error = PaletteColors.errorLight,
    onError = PaletteColors.onErrorLight,
    errorContainer = PaletteColors.errorContainerLight,
    onErrorContainer = PaletteColors.onErrorContainerLight,
    background = PaletteColors.backgroundLight,
    onBackground = PaletteColors.onBackgroundLight,
    surface = PaletteColors.surfaceLight,
    onSurface = PaletteColors.onSurfaceLight,
    surfaceVariant = PaletteColors.surfaceVariantLight,
    onSurfaceVariant = PaletteColors.onSurfaceVariantLight,
    outline = PaletteColors.outlineLight,
    outlineVariant = PaletteColors.outlineVariantLight,
    scrim = PaletteColors.scrimLight,
    inverseSurface = PaletteColors.inverseSurfaceLight,
    inverseOnSurface = PaletteColors.inverseOnSurfaceLight,
    surfaceDim = PaletteColors.surfaceDimLight,
    surfaceBright = PaletteColors.surfaceBrightLight,
    surfaceContainerLowest = PaletteColors.surfaceContainerLowestLight,
    surfaceContainerLow = PaletteColors.surfaceContainerLowLight,
    surfaceContainer = PaletteColors.surfaceContainerLight,
    surfaceContainerHigh = PaletteColors.surfaceContainerHighLight,
    surfaceContainerHighest = PaletteColors.surfaceContainerHighestLight
)

/**
 * Same roles as the light scheme, mapped to the Dark entries. Keeping both lists aligned role by
 * role stops a theme switch from mixing palette colors with library defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PaletteColors.primaryDark,
    onPrimary = PaletteColors.onPrimaryDark,
    primaryContainer = PaletteColors.primaryContainerDark,
    onPrimaryContainer = PaletteColors.onPrimaryContainerDark,
    inversePrimary = PaletteColors.inversePrimaryDark,
    secondary = PaletteColors.secondaryDark,
    onSecondary = PaletteColors.onSecondaryDark,
    secondaryContainer = PaletteColors.secondaryContainerDark,
    onSecondaryContainer = PaletteColors.onSecondaryContainerDark,
    tertiary = PaletteColors.tertiaryDark,
    onTertiary = PaletteColors.onTertiaryDark,
    tertiaryContainer = PaletteColors.tertiaryContainerDark,
    onTertiaryContainer = PaletteColors.onTertiaryContainerDark,
    error = PaletteColors.errorDark,
    onError = PaletteColors.onErrorDark,
    errorContainer = PaletteColors.errorContainerDark,
    onErrorContainer = PaletteColors.onErrorContainerDark,
    background = PaletteColors.backgroundDark,
    onBackground = PaletteColors.onBackgroundDark,
    surface = PaletteColors.surfaceDark,
    onSurface = PaletteColors.onSurfaceDark,
    surfaceVariant = PaletteColors.surfaceVariantDark,
    onSurfaceVariant = PaletteColors.onSurfaceVariantDark,
    outline = PaletteColors.outlineDark,
    outlineVariant = PaletteColors.outlineVariantDark,
    scrim = PaletteColors.scrimDark,
    inverseSurface = PaletteColors.inverseSurfaceDark,
    inverseOnSurface = PaletteColors.inverseOnSurfaceDark,
    surfaceDim = PaletteColors.surfaceDimDark,
    surfaceBright = PaletteColors.surfaceBrightDark,
    surfaceContainerLowest = PaletteColors.surfaceContainerLowestDark,
    surfaceContainerLow = PaletteColors.surfaceContainerLowDark,
    surfaceContainer = PaletteColors.surfaceContainerDark,
    surfaceContainerHigh = PaletteColors.surfaceContainerHighDark,
    surfaceContainerHighest = PaletteColors.surfaceContainerHighestDark
)

/**
 * Both MaterialTheme and LocalIsDarkTheme are driven by the single darkTheme value, so they cannot
 * disagree. Passing darkTheme explicitly overrides the system setting.
 */
@Composable
fun GenshinAToolTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The flag is provided around MaterialTheme because the Material 3 ColorScheme does not record
    // whether it is dark. Descendants that need to branch on dark mode read this local instead.
    CompositionLocalProvider(LocalIsDarkTheme provides darkTheme) {
        // true selects DarkColorScheme and false selects LightColorScheme; typography and shapes
        // keep MaterialTheme's defaults.
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
            content = content
        )
    }
}
