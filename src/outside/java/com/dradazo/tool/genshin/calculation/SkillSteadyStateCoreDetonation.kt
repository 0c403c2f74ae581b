package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class, so checks on the counts can live in
 * one place.
 */
data class SkillSteadyStateCoreDetonation
private constructor(
    val talent2Level: UByte,
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val consumedBeaconCount: UByte,
    val c6SteadyStateCoreDmgIncreaseActive: Boolean,
) : RotationStep() {
    companion object
}
