/*
 * Artifact group sort keys, persisted by constant name, so renaming one makes saved choices fall
 * back to the default.
 */
package com.dradazo.tool.genshin.core.data.prefs

enum class ArtifactSortField {
    Time,
    Name
}
