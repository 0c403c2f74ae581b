/*
 * Memberless class whose private constructor blocks creating instances from outside it.
 */
package com.dradazo.tool.genshin.calculation

class UnlinkedCompanionB private constructor()
