/*
 * Declares an empty singleton object with no members, no supertype and no companion object.
 */
package com.dradazo.tool.genshin.calculation

object OrphanCompanion
