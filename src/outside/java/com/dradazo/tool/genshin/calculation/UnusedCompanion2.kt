/*
 * Declares a class that has no members and only a private constructor.
 */
package com.dradazo.tool.genshin.calculation

/**
 * With no companion or factory, nothing can create an instance.
 */
class UnusedCompanion2 private constructor()
