/*
 * A single shared Action instance with no fields, so every reference is the same object.
 */
package com.dradazo.tool.genshin.calculation

object StatelessEffectOne : Action()
