package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.dradazo.tool.genshin.core.theme.Dimens
import com.dradazo.tool.genshin.core.theme.DashPattern

/**
 * SectionCard - Card with a floating title that can be expanded/collapsed.
 *
 * Default content paddings come from [DashPattern]: horizontal padding at the start and end,
 * vertical padding at the top, and at the bottom the horizontal padding when expanded or the
 * section spacing when collapsed.
 *
 * @param title Text displayed on the floating title
 * @param modifier Modifier for the outermost [Box] — apply outer spacing here
 * @param expanded Controls content visibility
 * @param onHeaderClick Callback for header click/expand toggle; null disables the affordance
 * @param titleLeadingIcon Optional composable rendered before the title text.
 * @param action Optional composable rendered at the top-end corner, on the card's top edge
 * @param colors Card color configuration
 * @param border Card border stroke
 * @param shape Card shape
 * @param titleBackgroundColor Background color for the floating title
 * @param contentPadding Card content padding; defaults derived from [DashPattern]
 * @param content Main content composable displayed inside the card
 */
@Composable
fun SectionCard(
    title: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    onHeaderClick: (() -> Unit)? = null,
    titleLeadingIcon: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    border: BorderStroke = CardDefaults.outlinedCardBorder(),
    shape: Shape = MaterialTheme.shapes.medium,
    titleBackgroundColor: Color = MaterialTheme.colorScheme.surface,
    contentPadding: PaddingValues = PaddingValues(
        start = DashPattern.horizontalPadding(),
        top = DashPattern.verticalPadding(),
        end = DashPattern.horizontalPadding(),
        bottom = when {
            // The default padding reads expanded, so a caller who passes its own contentPadding
            // must choose the bottom padding for both states itself.
            expanded -> DashPattern.horizontalPadding()
            else -> DashPattern.sectionSpacing()
        }
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The card and the floating title share this Box. The card is padded down by sectionSpacing to
    // leave room for the title's top half above the border.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Card Content
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DashPattern.sectionSpacing()),
            shape = shape,
            colors = colors,
            border = border,
        ) {
            // The Column is kept even when collapsed, so the card still takes up the content
            // padding. The smaller sectionSpacing bottom padding used when collapsed leaves a
            // short strip under the title instead of an empty card body.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(DashPattern.sectionSpacing()),
                horizontalAlignment = Alignment.Start,
            ) {
                // Collapsing removes the content from composition instead of hiding it, so any
                // state remembered inside content is lost on collapse.
                if (expanded) content()
            }
        }

        // ━━━ Collapsible Title ━━━
        SectionCardTitle(
            title = title,
            expanded = expanded,
            onHeaderClick = onHeaderClick,
            modifier = Modifier.align(Alignment.TopStart),
            backgroundColor = titleBackgroundColor,
            leadingIcon = titleLeadingIcon
        )

        // ━━━ Optional Action ━━━
        if (action != null) {
            // Same offset as the title, so the action and the title sit on the card's top edge at
            // the same height; keep the two formulas in step or they drift apart.
            val offsetY = DashPattern.sectionSpacing() - Dimens.compactControlSize / 2
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = offsetY)
                    .padding(end = DashPattern.horizontalPadding())
                    .clip(MaterialTheme.shapes.small)
                    .background(titleBackgroundColor)
                    .heightIn(min = Dimens.compactControlSize),
                contentAlignment = Alignment.Center
            ) {
                // The action is drawn after the title, so if the two overlap on a narrow card, the
                // action is on top.
                action()
            }
        }
    }
}

/**
 * Title label rendered as a floating tab overlapping the top edge of the card.
 *
 * When [onHeaderClick] is non-null the title doubles as a clickable expand/collapse toggle.
 * An ExpandMore / ExpandLess indicator icon mirrors the current [expanded] state.
 */
@Composable
fun SectionCardTitle(
    title: String,
    expanded: Boolean,
    onHeaderClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // The card is pushed down by sectionSpacing, so its top border sits at y = sectionSpacing;
    // subtracting half of the compactControlSize minimum height centres a title of that height on the border.
    // A taller title stays top-anchored at the same offset and hangs further below the border.
    val offsetY = DashPattern.sectionSpacing() - Dimens.compactControlSize / 2
    Row(
        modifier = modifier
            // Half-height offset so the title "floats" on the top border
            .offset(y = offsetY)
            .padding(start = DashPattern.horizontalPadding())
            .clip(MaterialTheme.shapes.small)
            .background(backgroundColor)
            // Make clickable when an expand affordance is provided
            .then(if (onHeaderClick != null) Modifier.clickable(onClick = onHeaderClick) else Modifier)
            .padding(horizontal = DashPattern.sectionSpacing())
            .heightIn(min = Dimens.compactControlSize),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer is added only with an icon, so a title without one starts right after the
        // tab's horizontal padding.
        if (leadingIcon != null) {
            leadingIcon()
            Spacer(Modifier.width(DashPattern.titleSpacing()))
        }
        // The text colour is fixed to onSurfaceVariant and does not follow titleBackgroundColor,
        // so a custom background needs enough contrast with that colour.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
        )
        // Expand / collapse indicator
        if (onHeaderClick != null) {
            // The indicator appears only when the header is clickable. A non-null onHeaderClick is
            // the single switch for both click handling and the chevron, whatever value expanded
            // has.
            Icon(
                imageVector = if (expanded) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
