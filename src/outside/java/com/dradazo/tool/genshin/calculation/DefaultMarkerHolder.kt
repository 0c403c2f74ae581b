/*
 * Holds no members, and its private constructor blocks construction outside the class.
 */
package com.dradazo.tool.genshin.calculation

class DefaultMarkerHolder private constructor()
