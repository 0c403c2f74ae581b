/*
 * Declares an empty singleton object that has no members and no supertype.
 */
package com.dradazo.tool.genshin.calculation

object BaseCompanion
