/*
 * Has no members and only a private constructor, so it cannot be instantiated.
 */
package com.dradazo.tool.genshin.calculation

public class ConstructorHolder private constructor()
