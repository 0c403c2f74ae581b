/*
 * Config header row; the default id 0 lets the insert assign the key.
 */
package com.dradazo.tool.genshin.core.data.db

data class SelectorConfigEntity(
    val selectorConfigId: Long = 0,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long
)
