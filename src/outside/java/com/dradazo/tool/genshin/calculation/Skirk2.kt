package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Skirk.
 */
data class Skirk2(
    val intoTheAbyssAtkIncreaseActive: Boolean,
    val fracturedFlowStacks: UByte,
) : CharacterSpec() {
    /**
     * The public constructor returns a bare instance; this invoke wraps the instance in a Result.
     */
    companion object SkirkCompanion2 {
        /**
         * Constructs a [Skirk2] instance from the provided parameters.
         *
         * @param intoTheAbyssAtkIncreaseActive Indicates if the ATK increase from "Into the Abyss" is active.
         * @param fracturedFlowStacks The number of active "Fractured Flow" stacks.
         * @return A [Skirk2] instance.
         */
        operator fun invoke(
            intoTheAbyssAtkIncreaseActive: Boolean,
            fracturedFlowStacks: UByte,
        ): Result<Skirk2> {
            // No bound is enforced on fracturedFlowStacks, so any UByte from 0 to 255 is wrapped
            // as a success.
            return ok(
                Skirk2(
                    intoTheAbyssAtkIncreaseActive = intoTheAbyssAtkIncreaseActive,
                    fracturedFlowStacks = fracturedFlowStacks,
                )
            )
        }
    }
}
