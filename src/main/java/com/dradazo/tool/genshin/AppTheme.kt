/*
 * Wraps Navigation in GenshinAToolTheme, picked by darkTheme, inside a Surface that fills its
 * space and so paints every screen with the theme's surface colour.
 */
package com.dradazo.tool.genshin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.theme.GenshinAToolTheme
import com.dradazo.tool.genshin.navigation.Navigation

@Composable
internal fun AppTheme(darkTheme: Boolean) {
    GenshinAToolTheme(darkTheme) {
        Surface(Modifier.fillMaxSize()) { Navigation() }
    }
}
