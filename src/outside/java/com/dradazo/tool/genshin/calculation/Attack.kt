/*
 * An immutable, serializable AttackBase subtype bundling talent1Level, reactionType, dmgCrCd,
 * bondOfLife and constellation; it has no SerialName, so its class name is used.
 */
package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.Serializable

@Serializable
data class Attack(
    val talent1Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val bondOfLife: Float,
    val constellation: UByte,
) : AttackBase() {

}
