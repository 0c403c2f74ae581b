/*
 * An Exception subclass that is built from a message alone, with no cause.
 */
package com.dradazo.tool.genshin.calculation

class CalculationException(message: String): Exception(message)
