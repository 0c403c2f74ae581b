/*
 * Singleton CharacterSpec variant with no data; every reference is the same instance.
 */
package com.dradazo.tool.genshin.calculation

object DefaultSpec : CharacterSpec()
