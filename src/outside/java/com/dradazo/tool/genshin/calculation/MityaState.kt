package com.dradazo.tool.genshin.calculation

/**
 * Beacon count, reagent stacks and the core state are UBytes, so each accepts any value from 0 to
 * 255.
 */
data class MityaState(
    val a1SteadyStateBeaconCount: UByte,
    val a4ExplosiveReagentStacks: UByte,
    val topSecretProtocolActive: Boolean,
    val c1DetectionCoreCritDmgActive: Boolean,
    val c2PolestarFieldResShredActive: Boolean,
    val c2DetectionCoreState: UByte,
    val c6StellarConductElevationActive: Boolean,
) : CharacterSpec()
