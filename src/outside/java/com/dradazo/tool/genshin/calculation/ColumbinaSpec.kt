package com.dradazo.tool.genshin.calculation

/**
 * Character-specific option parameters for Columbina.
 */
data class ColumbinaSpec(
    val talent3Level: UByte,
    val lunarDomainActive: Boolean,
    val lunacyStacks: UByte,
    val moonsignBenedictionActive: Boolean,
    val c1ElevationActive: Boolean,
    val c2ElevationActive: Boolean,
    val c2LunarBrillianceActive: Boolean,
    val c3ElevationActive: Boolean,
    val c4ElevationActive: Boolean,
    val c5ElevationActive: Boolean,
    val c6ElevationActive: Boolean,
    val c6ElementCritDmgActive: Boolean,
) : CharacterSpec() {
    /**
     * The primary constructor is public and returns a bare object; this factory returns the
     * instance wrapped in a Result.
     */
    companion object ColumbinaCompanion {
        /**
         * Constructs a [ColumbinaSpec] instance from the provided parameters.
         *
         * @param talent3Level The level of the third talent.
         * @param lunarDomainActive Indicates if the lunar domain is activated.
         * @param lunacyStacks The number of Lunacy stacks.
         * @param moonsignBenedictionActive Indicates if the Moonsign Benediction is active.
         * @param c1ElevationActive Indicates if the C1 elevation is active.
         * @param c2ElevationActive Indicates if the C2 elevation is active.
         * @param c2LunarBrillianceActive Indicates if the C2 Lunar Brilliance is active.
         * @param c3ElevationActive Indicates if the C3 elevation is active.
         * @param c4ElevationActive Indicates if the C4 elevation is active.
         * @param c5ElevationActive Indicates if the C5 elevation is active.
         * @param c6ElevationActive Indicates if the C6 elevation is active.
         * @param c6ElementCritDmgActive Indicates if the C6 element critical damage is active.
         * @return A [ColumbinaSpec] instance.
         */
        operator fun invoke(
            talent3Level: UByte,
            lunarDomainActive: Boolean,
            lunacyStacks: UByte,
            moonsignBenedictionActive: Boolean,
            c1ElevationActive: Boolean,
            c2ElevationActive: Boolean,
            c2LunarBrillianceActive: Boolean,
            c3ElevationActive: Boolean,
            c4ElevationActive: Boolean,
            c5ElevationActive: Boolean,
            c6ElevationActive: Boolean,
            c6ElementCritDmgActive: Boolean,
        ): Result<ColumbinaSpec> {
            // No input is rejected here: any talent3Level or lunacyStacks from 0 to 255 is
            // accepted, and every flag combination is wrapped as a success, including C-flags that
            // are set without the lower ones.
            return ok(
                ColumbinaSpec(
                    talent3Level = talent3Level,
                    lunarDomainActive = lunarDomainActive,
                    lunacyStacks = lunacyStacks,
                    moonsignBenedictionActive = moonsignBenedictionActive,
                    c1ElevationActive = c1ElevationActive,
                    c2ElevationActive = c2ElevationActive,
                    c2LunarBrillianceActive = c2LunarBrillianceActive,
                    c3ElevationActive = c3ElevationActive,
                    c4ElevationActive = c4ElevationActive,
                    c5ElevationActive = c5ElevationActive,
                    c6ElevationActive = c6ElevationActive,
                    c6ElementCritDmgActive = c6ElementCritDmgActive
                )
            )
        }
    }
}
