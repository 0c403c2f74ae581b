/*
 * A single shared Action instance that carries no state or settings.
 */
package com.dradazo.tool.genshin.calculation

object EmptyEffect : Action()
