/*
 * Draws a full-width outlined button with a plus icon and label, then strokes a dashed outline on
 * top of it. DashedAddButton reads the theme's medium shape and the default outlined border once,
 * and passes them to both OutlinedButton and a drawWithCache modifier. buildDashedBorder turns
 * them into a path and dashed stroke that are cached. drawDashedBorder paints the button content
 * first and then strokes that path, shifted by half the border width.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.theme.Dimens

// 在 OutlinedButton 邊框上用 DrawModifier 以 stroke 的 brush / width 與 shape 重畫一圈虛線
// 虛線與間隔長度同為 DashPattern.dashLength,shape 從 MaterialTheme.shapes.medium 動態取,不寫死
@Composable
fun DashedAddButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The same shape goes to the button and to the dashed path, so the dashes follow the button's
    // own corners.
    val shape = MaterialTheme.shapes.medium
    // The border depends on enabled, so the dashes take whatever brush the disabled state
    // provides.
    val border = ButtonDefaults.outlinedButtonBorder(enabled)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.addButtonHeight)
            .drawWithCache { buildDashedBorder(border, shape) },
        enabled = enabled,
        shape = shape,
    ) {
        ButtonContent(text)
    }
}

@Composable
private fun RowScope.ButtonContent(text: String) {
    Icon(
        imageVector = Icons.Rounded.Add,
        contentDescription = null,
        modifier = Modifier.size(ButtonDefaults.IconSize),
    )
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    Text(
        text = text,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * drawWithCache reruns this only when size or read state changes, so path and stroke are reused
 * across frames. The outline shrinks by one border width: a 300x48 px button with a 2 px border
 * gets a 298x46 outline, and the 1 px shift puts its stroke edges at 0 and 300.
 */
private fun CacheDrawScope.buildDashedBorder(
    border: BorderStroke,
    shape: CornerBasedShape,
): DrawResult {
    val borderWidthPx = border.width.toPx()
    val halfStroke = borderWidthPx / 2f
    val path = Path()
    path.addOutline(
        shape.createOutline(
            Size(size.width - borderWidthPx, size.height - borderWidthPx),
            layoutDirection,
            this,
        ),
    )
    val dashLengthPx = DashPattern.dashLength.toPx()
    // Equal on and off intervals make dashes and gaps the same length, starting at phase 0.
    val strokeStyle = Stroke(
        width = borderWidthPx,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLengthPx, dashLengthPx),
            phase = 0f,
        ),
    )
    return onDrawWithContent {
        drawDashedBorder(
            halfStroke = halfStroke,
            path = path,
            border = border,
            strokeStyle = strokeStyle,
        )
    }
}

// 偏移半個線寬,讓虛線整圈落在按鈕範圍內
private inline fun ContentDrawScope.drawDashedBorder(
    halfStroke: Float,
    path: Path,
    border: BorderStroke,
    strokeStyle: Stroke,
) {
    // Content is drawn first so the dashes end up above everything the button draws.
    drawContent()
    drawContext.transform.translate(halfStroke, halfStroke)
    try {
        drawPath(
            path = path,
            brush = border.brush,
            style = strokeStyle,
        )
    } finally {
        // The translation is undone in finally, so later drawing in this scope is not left offset
        // even if drawPath throws.
        drawContext.transform.translate(-halfStroke, -halfStroke)
    }
}
