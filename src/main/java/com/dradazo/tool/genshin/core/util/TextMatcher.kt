/*
 * Loose text matching: strings are reduced to lowercase letters and digits, compared by an edit
 * distance that stops early past a limit, and searched for the first number they contain.
 */
package com.dradazo.tool.genshin.core.util

import java.util.Locale

object TextMatcher {
    fun normalize(s: String): String {
        val b = StringBuilder(s.length)
        // Locale.ROOT keeps lowercasing independent of the device language. Spaces and punctuation
        // are dropped, so "A-b C" becomes "abc".
        for (ch in s.lowercase(Locale.ROOT)) {
            if (Character.isLetterOrDigit(ch)) b.append(ch)
        }
        return b.toString()
    }

    // Edit distance that gives up with max + 1 as soon as a whole row exceeds max.
    fun levenshteinWithin(a: String, b: String, max: Int): Int {
        // Two rows roll over each other: dp holds the distances from the first i characters of a
        // to every prefix of b.
        var dp = IntArray(b.length + 1) { it }
        var dpNext = IntArray(b.length + 1)
        for (i in a.indices) {
            dpNext[0] = i + 1
            var rowMin = dpNext[0]
            for (j in b.indices) {
                val cost = if (a[i] == b[j]) 0 else 1
                dpNext[j + 1] = minOf(dpNext[j] + 1, dp[j + 1] + 1, dp[j] + cost)
                rowMin = minOf(rowMin, dpNext[j + 1])
            }
            // A row's minimum never shrinks in later rows, so once it passes max the final
            // distance must pass it too.
            if (rowMin > max) return max + 1
            val tmp = dp; dp = dpNext; dpNext = tmp
        }
        // When a is empty the loop never runs and b.length is returned, even if that exceeds max.
        return dp[b.length]
    }

    private val NUMBER_PATTERN = Regex("\\d[\\d,]*(?:\\.\\d+)?")

    /**
     * Matches the first digit run, with optional commas and a decimal part, then strips the
     * commas, so "cost 1,234.5" gives 1234.5. No sign is matched, so "-3" gives 3.0, and null is
     * returned when there are no digits.
     */
    fun parseNumber(s: String): Double? = NUMBER_PATTERN.find(s)?.value?.replace(",", "")?.toDoubleOrNull()
}
