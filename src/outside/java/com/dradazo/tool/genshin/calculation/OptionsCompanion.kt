/*
 * Declares an empty singleton object, with one instance and no fields or methods.
 */
package com.dradazo.tool.genshin.calculation

object OptionsCompanion
