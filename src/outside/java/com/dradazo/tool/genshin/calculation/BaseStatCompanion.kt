/*
 * Declares a single shared object that has no members or state of its own.
 */
package com.dradazo.tool.genshin.calculation

object BaseStatCompanion
