/*
 * A sealed, serializable base whose subclasses, such as Attack, are serialized polymorphically by
 * their serial names.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.Serializable

@Serializable
sealed class AttackBase {

    companion object
}
