package com.dradazo.tool.genshin.calculation

/**
 * The stack count is a UByte, so it accepts any value from 0 to 255; the booleans switch
 * individual effects on or off.
 */
data class OdetteState(
    val pathetiqueOfPateticheskayaActive: Boolean,
    val stellarJubileeDanceOfAuroreActive: Boolean,
    val marvelousSplendorStacks: UByte,
    val c2MarvelousSplendorAtkActive: Boolean,
    val c2ResShredActive: Boolean,
    val c6ElevationActive: Boolean,
) : CharacterSpec()
