/*
 * Shared TOML instance that skips unknown keys and omits nulls.
 */
package com.dradazo.tool.genshin.core.serialization

import net.peanuuutz.tomlkt.Toml

val toml = Toml(Toml.Default) {
    ignoreUnknownKeys = true
    explicitNulls = false
}
