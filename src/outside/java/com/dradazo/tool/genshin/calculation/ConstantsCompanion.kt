/*
 * Empty singleton with no members, usable as a receiver for extension functions.
 */
package com.dradazo.tool.genshin.calculation

object ConstantsCompanion
