/*
 * Renders a snackbar message as a pill-shaped surface in the theme's inverse colours. The lambda
 * is held on an object, so a snackbar host can receive the same instance on every composition. It
 * reads only the message text from the snackbar data, so no action label is drawn.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dradazo.tool.genshin.core.theme.DashPattern

/**
 * Shared stable Snackbar rendering lambdas.
 */
internal object SnackbarSlots {
    /**
     * RoundedCornerShape(50) is a percentage, so the rounded ends are half the height; depth comes
     * only from the 6 dp shadow, since zero tonal elevation adds no tint.
     */
    val pillSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(50),
            color = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
            tonalElevation = 0.dp,
            shadowElevation = 6.dp
        ) {
            // The same DashPattern.contentPadding() value pads all four sides of the text.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.padding(horizontal = DashPattern.contentPadding(), vertical = DashPattern.contentPadding()),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
