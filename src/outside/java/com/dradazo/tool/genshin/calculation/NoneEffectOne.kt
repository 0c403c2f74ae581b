/*
 * Stateless singleton WeaponSpec with no fields, so every reference shares one instance.
 */
package com.dradazo.tool.genshin.calculation

object NoneEffectOne : WeaponSpec()
