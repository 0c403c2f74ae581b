/*
 * Sort keys offered for a selector: by time or by name.
 */
package com.dradazo.tool.genshin.core.data.prefs

enum class SelectorSortField {
    Time,
    Name,
}
