package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Skirk.
 */
data class Skirk private constructor(
    val intoTheAbyssAtkIncreaseActive: Boolean,
    val fracturedFlowStacks: UByte,
) : CharacterSpec() {
    /**
     * The private constructor means callers go only through this invoke, which wraps the instance
     * in a Result.
     */
    companion object SkirkCompanion2 {
        /**
         * Constructs a [Skirk] instance from the provided parameters.
         *
         * @param intoTheAbyssAtkIncreaseActive Indicates if the ATK increase from "Into the Abyss" is active.
         * @param fracturedFlowStacks The number of active "Fractured Flow" stacks.
         * @return A [Skirk] instance.
         */
        operator fun invoke(
            intoTheAbyssAtkIncreaseActive: Boolean,
            fracturedFlowStacks: UByte,
        ): Result<Skirk> {
            // No bound is enforced on fracturedFlowStacks, so any UByte from 0 to 255 is wrapped
            // as a success.
            return ok(
                Skirk(
                    intoTheAbyssAtkIncreaseActive = intoTheAbyssAtkIncreaseActive,
                    fracturedFlowStacks = fracturedFlowStacks,
                )
            )
        }
    }
}
