@file:OptIn(InternalResourceApi::class)

package com.dradazo.tool.genshin.compose.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Written by hand in the shape the Compose resources generator gives: each string is one line of
 * the .cvr file below, found by its byte offset and length.
 */
object Strings

private const val STRINGS_FILE =
    "composeResources/com.dradazo.tool.genshin.compose.generated.resources/values/strings.commonMain.cvr"

/**
 * offset and size are byte positions in the .cvr file, so both must be recomputed when any earlier
 * string changes.
 */
private fun string(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), STRINGS_FILE, offset, size)))

/**
 * The ranges 0–38, 40–75 and 77–155 each start one byte after the previous one ends. The entries
 * are built lazily, once, on first read.
 */
val Strings.windowTitle: StringResource by lazy { string("windowTitle", 0, 39) }

val Strings.appTitle: StringResource by lazy { string("appTitle", 40, 36) }

val Strings.appSubtitle: StringResource by lazy { string("appSubtitle", 77, 79) }
