/*
 * Holds fixed color values as plain properties of one object: two standalone swatches first, then
 * the same set of role names once with a Light suffix and once with a Dark suffix. Nothing here
 * chooses between the sets, and each value is written out on its own, so values that match across
 * roles or themes only stay equal if every copy is edited together.
 */
package com.dradazo.tool.genshin.core.theme

import androidx.compose.ui.graphics.Color

object PaletteColors {
    val swatch01 = Color(0xFFFFC107)
    /**
     * Keeps black's RGB at half alpha, so half of whatever lies underneath shows through.
     */
    val swatch02 = Color.Black.copy(alpha = 0.5f)
    val primaryLight = Color(0xFF465D91)
    val onPrimaryLight = Color(0xFFFFFFFF)
    /**
     * Each container pair swaps between themes, for primary, secondary, tertiary and error alike:
     * primaryContainerLight equals onPrimaryContainerDark, and onPrimaryContainerLight equals
     * primaryContainerDark.
     */
    val primaryContainerLight = Color(0xFFD9E2FF)
    val onPrimaryContainerLight = Color(0xFF2D4578)
    val secondaryLight = Color(0xFF575E71)
    val onSecondaryLight = Color(0xFFFFFFFF)
    val secondaryContainerLight = Color(0xFFDBE2F9)
    val onSecondaryContainerLight = Color(0xFF3F4759)
    val tertiaryLight = Color(0xFF725573)
    val onTertiaryLight = Color(0xFFFFFFFF)
    val tertiaryContainerLight = Color(0xFFFCD7FB)
    val onTertiaryContainerLight = Color(0xFF593D5A)
    val errorLight = Color(0xFFBA1A1A)
    val onErrorLight = Color(0xFFFFFFFF)
    val errorContainerLight = Color(0xFFFFDAD6)
    val onErrorContainerLight = Color(0xFF93000A)
    /**
     * backgroundLight, surfaceLight and surfaceBrightLight hold the same value as three separate
     * literals.
     */
    val backgroundLight = Color(0xFFFAF9FF)
    val onBackgroundLight = Color(0xFF1A1B20)
    val surfaceLight = Color(0xFFFAF9FF)
    val onSurfaceLight = Color(0xFF1A1B20)
    val surfaceVariantLight = Color(0xFFE1E2EC)
    val onSurfaceVariantLight = Color(0xFF44474F)
    val outlineLight = Color(0xFF757780)
    val outlineVariantLight = Color(0xFFC5C6D0)
    /**
     * scrimLight and scrimDark are the same opaque value, so the scrim does not change with the
     * theme.
     */
    val scrimLight = Color(0xFF000000)
    val inverseSurfaceLight = Color(0xFF2F3036)
    val inverseOnSurfaceLight = Color(0xFFF1F0F7)
    /**
     * Equals primaryDark, and inversePrimaryDark equals primaryLight, so each theme's inverse
     * primary is the other theme's primary.
     */
    val inversePrimaryLight = Color(0xFFAFC6FF)
    val surfaceDimLight = Color(0xFFDAD9E0)
    val surfaceBrightLight = Color(0xFFFAF9FF)
    /**
     * Going from Lowest to Highest, each Light container step is darker than the one before it.
     */
    val surfaceContainerLowestLight = Color(0xFFFFFFFF)
    val surfaceContainerLowLight = Color(0xFFF3F3FA)
    val surfaceContainerLight = Color(0xFFEEEDF4)
    val surfaceContainerHighLight = Color(0xFFE8E7EF)
    val surfaceContainerHighestLight = Color(0xFFE2E2E9)
    val primaryDark = Color(0xFFAFC6FF)
    val onPrimaryDark = Color(0xFF132F60)
    val primaryContainerDark = Color(0xFF2D4578)
    val onPrimaryContainerDark = Color(0xFFD9E2FF)
    val secondaryDark = Color(0xFFBFC6DC)
    val onSecondaryDark = Color(0xFF293042)
    val secondaryContainerDark = Color(0xFF3F4759)
    val onSecondaryContainerDark = Color(0xFFDBE2F9)
    val tertiaryDark = Color(0xFFDFBBDE)
    val onTertiaryDark = Color(0xFF412743)
    val tertiaryContainerDark = Color(0xFF593D5A)
    /**
     * Swatches from here on repeat several earlier values exactly, for example surfaceDark equals
     * backgroundDark and onSurfaceDark equals onBackgroundDark. Edit each one separately when a
     * shared value has to change.
     */
    val onTertiaryContainerDark = Color(0xFFFCD7FB)
    val errorDark = Color(0xFFFFB4AB)
    val onErrorDark = Color(0xFF690005)
    val errorContainerDark = Color(0xFF93000A)
    val onErrorContainerDark = Color(0xFFFFDAD6)
    val backgroundDark = Color(0xFF121318)
    val onBackgroundDark = Color(0xFFE2E2E9)
    val surfaceDark = Color(0xFF121318)
    val onSurfaceDark = Color(0xFFE2E2E9)
    val surfaceVariantDark = Color(0xFF44474F)
    val onSurfaceVariantDark = Color(0xFFC5C6D0)
    val outlineDark = Color(0xFF8F9099)
    val outlineVariantDark = Color(0xFF44474F)
    val scrimDark = Color(0xFF000000)
    val inverseSurfaceDark = Color(0xFFE2E2E9)
    val inverseOnSurfaceDark = Color(0xFF2F3036)
    val inversePrimaryDark = Color(0xFF465D91)
    val surfaceDimDark = Color(0xFF121318)
    val surfaceBrightDark = Color(0xFF38393E)
    /**
     * Going from Lowest to Highest, each Dark container step is lighter than the one before it,
     * the reverse of the Light order.
     */
    val surfaceContainerLowestDark = Color(0xFF0C0E13)
    val surfaceContainerLowDark = Color(0xFF1A1B20)
    val surfaceContainerDark = Color(0xFF1E1F25)
    val surfaceContainerHighDark = Color(0xFF282A2F)
    val surfaceContainerHighestDark = Color(0xFF33353A)
}
