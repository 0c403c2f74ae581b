package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Skirk.
 */
data class SkirkSpec(
    val intoTheAbyssAtkIncreaseActive: Boolean,
    val fracturedFlowStacks: UByte,
) : CharacterSpec() {
    /**
     * The public constructor returns a bare instance; this invoke wraps the instance in a Result.
     */
    companion object SkirkCompanion {
        /**
         * Constructs a [SkirkSpec] instance from the provided parameters.
         *
         * @param intoTheAbyssAtkIncreaseActive Indicates if the ATK increase from "Into the Abyss" is active.
         * @param fracturedFlowStacks The number of active "Fractured Flow" stacks.
         * @return A [SkirkSpec] instance.
         */
        operator fun invoke(
            intoTheAbyssAtkIncreaseActive: Boolean,
            fracturedFlowStacks: UByte,
        ): Result<SkirkSpec> {
            // No bound is enforced on fracturedFlowStacks, so any UByte from 0 to 255 is wrapped
            // as a success.
            return ok(
                SkirkSpec(
                    intoTheAbyssAtkIncreaseActive = intoTheAbyssAtkIncreaseActive,
                    fracturedFlowStacks = fracturedFlowStacks,
                )
            )
        }
    }
}
