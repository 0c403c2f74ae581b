/*
 * Stateless singleton subtype of CharacterSpec, so every reference shares one instance.
 */
package com.dradazo.tool.genshin.calculation

object EmptyStateFour : CharacterSpec()
