/*
 * Groups fixed dp and sp sizes in one object, where a few entries such as dimen13, dimen20 and
 * dimen29 are derived from other values rather than written as literals.
 */
package com.dradazo.tool.genshin.core.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Dimens {
    val dimen01 = 64.dp
    val dimen02 = 640.dp
    val dimen03 = 640.dp
    val compactControlSize = 32.dp
    val addButtonHeight = 48.dp
    val dimen06 = 56.dp
    val dimen07 = 72.dp
    val medium = 16.dp
    val tooltipMaxWidth = 280.dp
    private val dimen10 = 40.dp
    val dimen11 = 20.dp
    private val dimen12 = 50.dp
    /**
     * Object properties initialize from top to bottom, so dimen12 must stay declared above this
     * line; e.g. a gap of 4.dp and a length of 10.dp give 50 + 8 + 10 = 68.dp.
     */
    val dimen13: Dp = dimen12 + DashPattern.gap * 2 + DashPattern.length

    private val dimen14 = 32.dp

    val dimen15 = 48.dp

    val textSize01 = 210.sp

    val dimen16 = 20.dp
    private val dimen17 = 320.dp
    val dimen18 = 320.dp
    val dimen19 = 80.dp
    /**
     * dimen20 reads dimen19 during initialization, so editing dimen19 changes both.
     */
    val dimen20 = dimen19 // 80.dp
    val dimen21 = 24.dp
    val dimen22 = 48.dp
    val dimen23 = 32.dp
    val dimen24 = 36.dp
    val dimen25 = 72.dp
    val subStatValueWidth = 112.dp
    val dimen27 = 24.dp
    val dimen28 = 20.dp
    /**
     * Aliases medium (16.dp) and follows any change to it.
     */
    val dimen29 = medium
    val dimen30 = 12.dp

    private val dimen31 = 80.dp

    val dimen32 = 240.dp

    val dimen33 = 48.dp

    val textSize02 = 24.sp

    val small = 8.dp
}
