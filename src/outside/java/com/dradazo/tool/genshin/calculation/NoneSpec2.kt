package com.dradazo.tool.genshin.calculation

/**
 * Single shared instance, so compare it by identity or with `is`.
 */
object NoneSpec2: Action()
