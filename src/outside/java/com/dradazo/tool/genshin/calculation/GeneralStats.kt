/*
 * Immutable CharacterSpec data class of eighteen numeric stats, seventeen Float and one Int, each
 * with a default.
 */
package com.dradazo.tool.genshin.calculation

/**
 * All fields default to zero except cr at 0.05, cd at 0.50 and er at 1, so GeneralStats() is not
 * all zeros.
 */
data class GeneralStats(
    val hp: Float = 0f,
    val hpRate: Float = 0f,
    val atk: Float = 0f,
    val atkRate: Float = 0f,
    val def: Float = 0f,
    val defRate: Float = 0f,
    val cr: Float = 0.05f,
    val cd: Float = 0.50f,
    val er: Float = 1f,
    val em: Int = 0,
    val physicalDmg: Float = 0f,
    val anemoDmg: Float = 0f,
    val geoDmg: Float = 0f,
    val electroDmg: Float = 0f,
    val dendroDmg: Float = 0f,
    val hydroDmg: Float = 0f,
    val pyroDmg: Float = 0f,
    val cryoDmg: Float = 0f,
) : CharacterSpec()
