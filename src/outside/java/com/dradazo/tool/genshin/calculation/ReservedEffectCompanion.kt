/*
 * Has no members, and its private constructor blocks creating instances outside it.
 */
package com.dradazo.tool.genshin.calculation

class ReservedEffectCompanion private constructor()
