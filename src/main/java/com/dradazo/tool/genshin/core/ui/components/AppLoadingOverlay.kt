/*
 * Shows a loading card centred over whatever area the caller's modifier gives it. The outer box
 * takes every click on that area, so nothing underneath can be tapped while the overlay is up.
 * Inside it, a rounded surface holds a spinner and, only when a message is passed, one line of
 * text below it.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dradazo.tool.genshin.core.theme.DashPattern

@Composable
fun AppLoadingOverlay(
    modifier: Modifier = Modifier,
    message: String? = null,
) {
    // The interaction source is remembered so the same one is kept across recomposition; together
    // with the null indication below, the absorbing click shows no ripple.
    val disableIndication = remember { MutableInteractionSource() }
    Box(
        // Swallows clicks so nothing underneath the overlay reacts while loading.
        modifier =
            modifier.clickable(
                interactionSource = disableIndication,
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
        ) {
            // Padding and the gap between spinner and text come from DashPattern, so the card
            // follows those shared spacing values.
            Column(
                modifier = Modifier.padding(DashPattern.contentPadding()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing()),
            ) {
                CircularProgressIndicator()
                // With a null message only the spinner is drawn, and the card shrinks to the
                // indicator plus its padding.
                if (message != null) {
                    // The text is capped at 256dp and one line, so a long message is cut off
                    // instead of wrapping or widening the card.
                    Text(
                        text = message,
                        modifier = Modifier.widthIn(max = 256.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
