/*
 * Declares a memberless singleton object, created once and holding no state at all.
 */
package com.dradazo.tool.genshin.calculation

object ElementalCompanion
