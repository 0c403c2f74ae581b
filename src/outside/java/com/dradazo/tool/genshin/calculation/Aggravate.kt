package com.dradazo.tool.genshin.calculation

/**
 * Represents the Aggravate reaction.
 *
 * @property baseDamage The base damage of the hit
 * @property crCd The critical hit type
 * @property characterLevel The character's level
 */
data class Aggravate private constructor(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte,
) : Action() {
    /**
     * The private constructor means construction goes only through this invoke, which returns a
     * Result.
     */
    companion object {
        operator fun invoke(
            baseDamage: BaseDamage,
            crCd: CritType,
            characterLevel: UByte,
        ): Result<Aggravate> {
            // Always succeeds; characterLevel is not range-checked, so any UByte from 0 to 255
            // passes.
            return ok(
                Aggravate(
                    baseDamage = baseDamage,
                    crCd = crCd,
                    characterLevel = characterLevel,
                )
            )
        }
    }
}
