package com.dradazo.tool.genshin.calculation

/**
 * The stack count is a UByte, so it can never be negative; the constructor is public.
 */
data class ClaymoreATeaspoonOfTranscendence(
    val transcendenceStacks: UByte,
) : WeaponSpec() {
    companion object
}
