/*
 * Singleton Action subtype with no fields of its own, one shared instance everywhere.
 */
package com.dradazo.tool.genshin.calculation

object NoneSpec : Action()
