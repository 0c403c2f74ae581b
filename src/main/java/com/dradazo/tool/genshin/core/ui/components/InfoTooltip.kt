/*
 * Shows an info icon button that opens a persistent Material3 rich tooltip above it, either by
 * clicking or by hovering the pointer over it. A local isOpen flag is shared by the click handler
 * and the two effects, so that both inputs agree on whether the tooltip is showing. The plain-text
 * overload wraps a string into the same content slot.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.theme.Dimens
import com.dradazo.tool.genshin.core.theme.DashPattern
import kotlinx.coroutines.launch

/**
 * 圓形資訊按鈕 + 可點擊開關的說明浮窗。
 * - 點擊 / hover：開啟 RichTooltip（isPersistent）
 * - 外部點擊或再次點擊：關閉
 * - content 為 ColumnScope，呼叫端自組內容
 *
 * Material3 RichTooltip：提供 title / text / action 三種插槽；這裡統一用 text 放整段。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoTooltip(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Tracks the open state this component asked for; it can differ from tooltipState.isVisible
    // after an outside dismissal until the first effect resyncs it.
    var isOpen by remember { mutableStateOf(false) }

    // 浮窗被關閉時同步開關狀態
    LaunchedEffect(tooltipState.isVisible) {
        // Without this reset, a tooltip closed by an outside tap would leave isOpen true, and the
        // next click would take the dismiss branch, so the user would need two clicks to reopen
        // it.
        if (tooltipState.isVisible == false && isOpen) isOpen = false
    }

    // hover 進入時開、離開時關
    LaunchedEffect(isHovered) {
        // Each hover change restarts this effect. For example, hover in opens the tooltip, and a
        // click while still hovering closes it; isHovered has not changed, so the effect does not
        // reopen it.
        if (isHovered && !isOpen) {
            isOpen = true
            // show() suspends inside this effect's coroutine, and runCatching keeps any exception
            // it throws, such as from the effect being restarted, from leaving the effect.
            runCatching { tooltipState.show() }
        } else if (isHovered) {
            // 已 open 仍 hover → 保持開啟，唔做野
        } else if (isOpen) {
            // Hover leaving closes the tooltip only when it is open, so a tooltip already closed
            // by a click is left alone.
            isOpen = false
            tooltipState.dismiss()
        }
    }

    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
            positioning = TooltipAnchorPosition.Above,
        ),
        state = tooltipState,
        tooltip = {
            RichTooltip(
                modifier = Modifier.widthIn(max = Dimens.tooltipMaxWidth),
            ) {
                // Spaces the caller's children evenly inside the tooltip body.
                Column(verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
                    content()
                }
            }
        },
    ) {
        IconButton(
            onClick = {
                if (isOpen) {
                    isOpen = false
                    tooltipState.dismiss()
                } else {
                    isOpen = true
                    // onClick is not a coroutine, so the suspending show() is launched in the
                    // scope remembered for this composition.
                    scope.launch { tooltipState.show() }
                }
            },
            modifier = modifier
                .hoverable(interactionSource)
                .size(Dimens.compactControlSize),
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = contentDescription,
                modifier = Modifier.size(Dimens.medium),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * 純文字版 InfoTooltip。
 */
@Composable
fun InfoTooltip(
    description: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = description,
) {
    // The description serves as both the tooltip text and, by default, the icon's accessibility
    // label.
    InfoTooltip(modifier = modifier, contentDescription = contentDescription) {
        Text(description)
    }
}
