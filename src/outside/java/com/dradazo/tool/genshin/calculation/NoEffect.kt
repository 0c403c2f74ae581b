/*
 * Stateless singleton Action; every reference to NoEffect is the same instance.
 */
package com.dradazo.tool.genshin.calculation

object NoEffect : Action()
