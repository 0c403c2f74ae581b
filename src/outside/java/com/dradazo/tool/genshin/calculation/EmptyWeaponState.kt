/*
 * A field-less WeaponSpec singleton whose single instance is shared by every use.
 */
package com.dradazo.tool.genshin.calculation

object EmptyWeaponState : WeaponSpec()
