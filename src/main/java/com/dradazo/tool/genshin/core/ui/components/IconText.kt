/*
 * Renders one Text whose string starts with an inline icon placeholder, then a space, then the
 * label. The icon size is converted from dp to sp for the placeholder. The string and the inline
 * content map are remembered under separate keys, so changing the text does not rebuild the icon
 * entry, and changing the icon does not rebuild the string.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.dradazo.tool.genshin.core.theme.Dimens

/**
 * Icon 貼在文字前方。
 * 透過 InlineTextContent 將 Icon 嵌入 AnnotatedString 的 placeholder，並垂直置中於文字。
 */
@Composable
fun IconText(
    imageVector: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
    iconSize: Dp = Dimens.medium,
    style: TextStyle = androidx.compose.material3.MaterialTheme.typography.labelMedium,
    color: Color = LocalContentColor.current,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val density = LocalDensity.current
    // Placeholder sizes are text units, and Dp.toSp divides by font scale. A 16 dp icon at font
    // scale 2 becomes 8 sp, which renders back to 16 dp, so the icon keeps its dp size while the
    // text grows.
    val iconSizeSp = with(density) { iconSize.toSp() }
    val annotatedString = remember(text) {
        buildAnnotatedString {
            // The id "icon" must match the key in the inlineContent map, or the placeholder has no
            // content to show.
            appendInlineContent("icon")
            append(" ")
            append(text)
        }
    }
    // Keyed on the icon, its size and color, because these are all the lambda below captures.
    val inlineContent = remember(imageVector, iconSizeSp, color) {
        mapOf(
            "icon" to InlineTextContent(
                placeholder = androidx.compose.ui.text.Placeholder(
                    width = iconSizeSp,
                    height = iconSizeSp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    tint = color,
                )
            },
        )
    }
    // With the defaults maxLines 1 and Clip, a long label is cut off on one line rather than
    // wrapped.
    androidx.compose.material3.Text(
        text = annotatedString,
        modifier = modifier,
        style = style,
        color = color,
        inlineContent = inlineContent,
        maxLines = maxLines,
        overflow = overflow,
    )
}
