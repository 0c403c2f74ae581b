/*
 * Declares a class whose only constructor is private, which blocks instantiation from outside.
 */
package com.dradazo.tool.genshin.calculation

class UtilityHolder
private constructor()
