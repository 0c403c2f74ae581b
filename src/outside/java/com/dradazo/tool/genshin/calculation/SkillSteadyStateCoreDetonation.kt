package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class, such as its converter, create instances.
 */
data class SkillSteadyStateCoreDetonation(
    val talent2Level: UByte,
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val consumedBeaconCount: UByte,
    val c6SteadyStateCoreDmgIncreaseActive: Boolean,
) : RotationStep() {
    companion object
}
