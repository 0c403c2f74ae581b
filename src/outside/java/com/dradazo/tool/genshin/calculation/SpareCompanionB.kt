/*
 * Memberless class whose private constructor blocks any instantiation from outside it.
 */
package com.dradazo.tool.genshin.calculation

class SpareCompanionB private constructor()
