package com.dradazo.tool.genshin.core.theme

import androidx.compose.ui.graphics.Color

object PaletteColors {
    /**
     * Each swatch is its own val even where hex values repeat, so changing one never changes another
     * with the same value.
     */
    val swatch01 = Color(0xFFFFC107)
    /**
     * The only swatch with partial alpha: black at 50% opacity, so whatever is drawn beneath it stays
     * visible.
     */
    val swatch02 = Color.Black.copy(alpha = 0.5f)
    val swatch03 = Color(0xFF465D91)
    val swatch04 = Color(0xFFFFFFFF)
    val swatch05 = Color(0xFFD9E2FF)
    val swatch06 = Color(0xFF2D4578)
    val swatch07 = Color(0xFF575E71)
    val swatch08 = Color(0xFFFFFFFF)
    val swatch09 = Color(0xFFDBE2F9)
    val swatch10 = Color(0xFF3F4759)
    val swatch11 = Color(0xFF725573)
    val swatch12 = Color(0xFFFFFFFF)
    val swatch13 = Color(0xFFFCD7FB)
    val swatch14 = Color(0xFF593D5A)
    val swatch15 = Color(0xFFBA1A1A)
    val swatch16 = Color(0xFFFFFFFF)
    val swatch17 = Color(0xFFFFDAD6)
    val swatch18 = Color(0xFF93000A)
    val swatch19 = Color(0xFFFAF9FF)
    val swatch20 = Color(0xFF1A1B20)
    val swatch21 = Color(0xFFFAF9FF)
    val swatch22 = Color(0xFF1A1B20)
    val swatch23 = Color(0xFFE1E2EC)
    val swatch24 = Color(0xFF44474F)
    val swatch25 = Color(0xFF757780)
    val swatch26 = Color(0xFFC5C6D0)
    val swatch27 = Color(0xFF000000)
    val swatch28 = Color(0xFF2F3036)
    val swatch29 = Color(0xFFF1F0F7)
    val swatch30 = Color(0xFFAFC6FF)
    val swatch31 = Color(0xFFDAD9E0)
    val swatch32 = Color(0xFFFAF9FF)
    val swatch33 = Color(0xFFFFFFFF)
    val swatch34 = Color(0xFFF3F3FA)
    val swatch35 = Color(0xFFEEEDF4)
    val swatch36 = Color(0xFFE8E7EF)
    val swatch37 = Color(0xFFE2E2E9)
    val swatch38 = Color(0xFFAFC6FF)
    val swatch39 = Color(0xFF132F60)
    val swatch40 = Color(0xFF2D4578)
    val swatch41 = Color(0xFFD9E2FF)
    val swatch42 = Color(0xFFBFC6DC)
    val swatch43 = Color(0xFF293042)
    val swatch44 = Color(0xFF3F4759)
    val swatch45 = Color(0xFFDBE2F9)
    val swatch46 = Color(0xFFDFBBDE)
    val swatch47 = Color(0xFF412743)
    val swatch48 = Color(0xFF593D5A)
    /**
     * Swatches from here on repeat several earlier values exactly, for example swatch56 equals
     * swatch54 and swatch57 equals swatch55. Edit each one separately when a shared value has to
     * change.
     */
    val swatch49 = Color(0xFFFCD7FB)
    val swatch50 = Color(0xFFFFB4AB)
    val swatch51 = Color(0xFF690005)
    val swatch52 = Color(0xFF93000A)
    val swatch53 = Color(0xFFFFDAD6)
    val swatch54 = Color(0xFF121318)
    val swatch55 = Color(0xFFE2E2E9)
    val swatch56 = Color(0xFF121318)
    val swatch57 = Color(0xFFE2E2E9)
    val swatch58 = Color(0xFF44474F)
    val swatch59 = Color(0xFFC5C6D0)
    val swatch60 = Color(0xFF8F9099)
    val swatch61 = Color(0xFF44474F)
    val swatch62 = Color(0xFF000000)
    val swatch63 = Color(0xFFE2E2E9)
    val swatch64 = Color(0xFF2F3036)
    val swatch65 = Color(0xFF465D91)
    val swatch66 = Color(0xFF121318)
    val swatch67 = Color(0xFF38393E)
    val swatch68 = Color(0xFF0C0E13)
    val swatch69 = Color(0xFF1A1B20)
    val swatch70 = Color(0xFF1E1F25)
    val swatch71 = Color(0xFF282A2F)
    val swatch72 = Color(0xFF33353A)
}
