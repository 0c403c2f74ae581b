/*
 * A field-less WeaponSpec singleton, so every reference points to one shared instance.
 */
package com.dradazo.tool.genshin.calculation

object EmptyClaymoreState : WeaponSpec()
