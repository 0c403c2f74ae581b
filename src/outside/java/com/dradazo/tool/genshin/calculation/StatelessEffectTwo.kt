/*
 * Another field-free singleton Action, whose references all point to one instance.
 */
package com.dradazo.tool.genshin.calculation

object StatelessEffectTwo : Action()
