/*
 * Sealed root of character actions, so every subclass must share this package and module.
 */
package com.dradazo.tool.genshin.calculation

sealed class CharacterActionBase {
  companion object
}
