/*
 * Empty singleton object with no members, initialized on first access.
 */
package com.dradazo.tool.genshin.calculation

object UnusedCompanion
