/*
 * Formats doubles for display and clamps numbers to optional bounds, where a null bound means no
 * limit on that side.
 */
package com.dradazo.tool.genshin.core.util

import kotlin.math.round

fun formatNumber(value: Double): String {
    // Rounds to six decimal places, so 0.30000000000000004 becomes 0.3.
    val rounded = round(value * 1_000_000.0) / 1_000_000.0
    // Checking for zero prints -0.0 as "0". Whole values lose ".0", so 3.0 gives "3".
    return if (rounded == 0.0) "0" else rounded.toString().removeSuffix(".0")
}

/**
 * If both bounds are given and min exceeds max, coerceIn throws IllegalArgumentException.
 */
fun clampInt(value: Int, min: Int?, max: Int?): Int {
    return value.coerceIn(min ?: Int.MIN_VALUE, max ?: Int.MAX_VALUE)
}

fun clampDouble(value: Double, min: Double?, max: Double?): Double {
    return value.coerceIn(min ?: Double.NEGATIVE_INFINITY, max ?: Double.POSITIVE_INFINITY)
}
