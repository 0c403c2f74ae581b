/*
 * Mutable bundle of character, weapon, artifact, buff list, action, weight and minimum value
 * settings.
 */
package com.dradazo.tool.genshin.calculation

data class CalculationConfig(
    var character: CharacterConfig,
    var weapon: WeaponConfig,
    var artifact: ArtifactConfig,
    var buffs: List<DamageModifier>,
    var action: Action,
    var weight: Float,
    var minimumValue: Float,
) {
    companion object
}
