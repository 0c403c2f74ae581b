/*
 * Another data-free singleton CharacterSpec, distinct from DefaultSpec under equality checks.
 */
package com.dradazo.tool.genshin.calculation

object EmptySpec : CharacterSpec()
