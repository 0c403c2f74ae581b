/*
 * Singleton Modifier2 variant with no data, so every use shares this one instance.
 */
package com.dradazo.tool.genshin.calculation

object NoReaction : Modifier2()
