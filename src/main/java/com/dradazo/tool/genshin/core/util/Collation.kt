/*
 * Orders strings by the default locale's collation rules instead of raw code-point order.
 */
package com.dradazo.tool.genshin.core.util

import java.text.Collator

fun comparator(): Comparator<String> = Comparator { first, second -> compareCollated(first, second) }

/**
 * A new Collator is fetched on every comparison, so the ordering follows the locale that is
 * current at that moment.
 */
private fun compareCollated(first: String, second: String): Int = Collator.getInstance().compare(first, second)
