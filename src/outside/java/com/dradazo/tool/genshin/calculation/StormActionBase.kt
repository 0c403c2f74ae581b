/*
 * Sealed base for storm actions, a hierarchy separate from the character action classes.
 */
package com.dradazo.tool.genshin.calculation

sealed class StormActionBase {
  companion object
}
