/*
 * Provides a stateless singleton of artifact stat tables and helpers used by the UI and the
 * calculation layer. Artifacts convert to and from ArtifactRecord one stat at a time:
 * createStatValue and fromStatValue pair each StatType with one StatValue subtype. Main stat
 * values come from a per-rarity growth constant, a per-type scale and the level. Roll counts come
 * from dividing stat values by base substat values. Formatting turns fraction-based percentage
 * stats into display numbers. No state changes after initialization, so calls can come in any
 * order.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.calculation.StatValue
import com.dradazo.tool.genshin.calculation.ArtifactRecord
import com.dradazo.tool.genshin.calculation.Hp2
import com.dradazo.tool.genshin.calculation.HpRate2
import com.dradazo.tool.genshin.calculation.Atk2
import com.dradazo.tool.genshin.calculation.AtkRate2
import com.dradazo.tool.genshin.calculation.Def2
import com.dradazo.tool.genshin.calculation.DefRate2
import com.dradazo.tool.genshin.calculation.CritRate
import com.dradazo.tool.genshin.calculation.CritDmg
import com.dradazo.tool.genshin.calculation.EnergyRecharge
import com.dradazo.tool.genshin.calculation.ElementalMastery
import com.dradazo.tool.genshin.calculation.Healing
import com.dradazo.tool.genshin.calculation.PhysicalDmg
import com.dradazo.tool.genshin.calculation.AnemoDmg
import com.dradazo.tool.genshin.calculation.GeoDamage
import com.dradazo.tool.genshin.calculation.ElectroDmg
import com.dradazo.tool.genshin.calculation.DendroDmg
import com.dradazo.tool.genshin.calculation.HydroDmg
import com.dradazo.tool.genshin.calculation.PyroDmg
import com.dradazo.tool.genshin.calculation.CryoDmg
import com.dradazo.tool.genshin.core.util.comparator
import kotlin.math.ceil
import kotlin.math.round
import kotlin.math.roundToInt

object ArtifactStats {
    /**
     * Every set except ArtifactSet.UNKNOW, in enum declaration order; getValidSets returns this
     * same list each time.
     */
    private val validSets: List<ArtifactSet> =
        ArtifactSet.entries.filter { it != ArtifactSet.UNKNOW }
    private val flowerMainStats = listOf(StatType.Hp)
    private val plumeMainStats = listOf(StatType.Atk)
    private val sandsMainStats =
        listOf(StatType.HpRate, StatType.AtkRate, StatType.DefRate, StatType.Em, StatType.Er)
    private val gobletMainStats =
        listOf(
            StatType.HpRate,
            StatType.AtkRate,
            StatType.DefRate,
            StatType.Em,
            StatType.PhysicalDmg,
            StatType.AnemoDmg,
            StatType.GeoDmg,
            StatType.ElectroDmg,
            StatType.DendroDmg,
            StatType.HydroDmg,
            StatType.PyroDmg,
            StatType.CryoDmg,
        )
    private val circletMainStats =
        listOf(
            StatType.HpRate,
            StatType.AtkRate,
            StatType.DefRate,
            StatType.Em,
            StatType.Cr,
            StatType.Cd,
            StatType.Healing,
        )
    /**
     * Only these slots' main stats are added as roll equivalents by countMainStatUpgrades; flower
     * and plume main stats are never counted.
     */
    private val variableMainStatSlots = setOf(
        ArtifactSlot.SANDS,
        ArtifactSlot.GOBLET,
        ArtifactSlot.CIRCLET,
    )
    /**
     * The substat types, in display order; getSubStatWeight also uses this list to decide whether
     * a type has a base substat value.
     */
    val subStatOptions: List<StatType> =
        listOf(
            StatType.Hp,
            StatType.HpRate,
            StatType.Atk,
            StatType.AtkRate,
            StatType.Def,
            StatType.DefRate,
            StatType.Em,
            StatType.Er,
            StatType.Cr,
            StatType.Cd,
        )
    /**
     * Substat types come first in the order above, followed by the remaining StatType entries in
     * their enum declaration order, with none repeated.
     */
    private val allStatsOrdered: List<StatType> = subStatOptions + StatType.entries.filter { it !in subStatOptions }

    /** Sort artifact groups by name using the shared comparator. */
    fun sortByName(list: List<ArtifactGroup>): List<ArtifactGroup> {
        val nameComparator = comparator()
        // Compares only the group names with the shared comparator; other fields of the groups do
        // not affect the order.
        return list.sortedWith { first, second -> nameComparator.compare(first.name, second.name) }
    }

    /** Check if two stats are equal within a small floating-point tolerance. */
    fun statsEqual(a: ArtifactStat, b: ArtifactStat): Boolean {
        if (a.name != b.name) return false
        // The tolerance is absolute, not relative. For example, 0.466 and 0.46605 are equal, and
        // 4780 and 4780.001 are equal.
        return kotlin.math.abs(a.value - b.value) < 0.0001
    }

    /** Check if two stat lists are equal regardless of their order. */
    fun statListsEqual(a: List<ArtifactStat>, b: List<ArtifactStat>): Boolean {
        if (a.size != b.size) return false
        // Sorting by the enum makes order irrelevant. sortedBy is stable, so stats with the same
        // name keep their input order relative to each other.
        val sortedA = a.sortedBy { it.name }
        val sortedB = b.sortedBy { it.name }
        return sortedA.indices.all { i -> statsEqual(sortedA[i], sortedB[i]) }
    }

    /** Check if two artifacts are equal. */
    fun artifactsEqual(a: Artifact, b: Artifact): Boolean {
        // Checks the cheap scalar fields before the stat lists, so most mismatches return before
        // any list is sorted.
        if (a.set != b.set) return false
        if (a.piece != b.piece) return false
        if (a.rarity != b.rarity) return false
        if (a.level != b.level) return false
        if (!statsEqual(a.mainStat, b.mainStat)) return false
        if (!statListsEqual(a.subStats, b.subStats)) return false
        if (!statListsEqual(a.inactiveSubStats, b.inactiveSubStats)) return false
        return true
    }

    /** Convert UI Artifact to calculation ArtifactRecord. */
    fun toRecord(a: Artifact): ArtifactRecord =
        ArtifactRecord(
            set = a.set,
            piece = a.piece,
            rarity = a.rarity.toUByte(),
            level = a.level.toUByte(),
            mainStat = toStatValue(a.mainStat),
            subStats = a.subStats.map { toStatValue(it) },
            inactiveSubStats = a.inactiveSubStats.map { toStatValue(it) },
        )

    /** Convert calculation ArtifactRecord to UI Artifact. */
    fun fromRecord(r: ArtifactRecord): Artifact =
        Artifact(
            set = r.set,
            piece = r.piece,
            rarity = r.rarity.toInt(),
            level = r.level.toInt(),
            mainStat = fromStatValue(r.mainStat),
            subStats = r.subStats.map { fromStatValue(it) },
            inactiveSubStats = r.inactiveSubStats.map { fromStatValue(it) },
        )

    /** Convert UI ArtifactStat to calculation StatValue. */
    fun toStatValue(stat: ArtifactStat): StatValue = createStatValue(stat.name, stat.value)

    /** Convert calculation StatValue to UI ArtifactStat. */
    fun fromStatValue(statValue: StatValue): ArtifactStat =
        when (statValue) {
            is Hp2 -> ArtifactStat(StatType.Hp, statValue.v.toDouble())
            is HpRate2 -> ArtifactStat(StatType.HpRate, statValue.v.toDouble())
            is Atk2 -> ArtifactStat(StatType.Atk, statValue.v.toDouble())
            is AtkRate2 -> ArtifactStat(StatType.AtkRate, statValue.v.toDouble())
            is Def2 -> ArtifactStat(StatType.Def, statValue.v.toDouble())
            is DefRate2 -> ArtifactStat(StatType.DefRate, statValue.v.toDouble())
            is CritRate -> ArtifactStat(StatType.Cr, statValue.v.toDouble())
            is CritDmg -> ArtifactStat(StatType.Cd, statValue.v.toDouble())
            is EnergyRecharge -> ArtifactStat(StatType.Er, statValue.v.toDouble())
            is ElementalMastery -> ArtifactStat(StatType.Em, statValue.v.toDouble())
            is Healing -> ArtifactStat(StatType.Healing, statValue.v.toDouble())
            is PhysicalDmg -> ArtifactStat(StatType.PhysicalDmg, statValue.v.toDouble())
            is AnemoDmg -> ArtifactStat(StatType.AnemoDmg, statValue.v.toDouble())
            is GeoDamage -> ArtifactStat(StatType.GeoDmg, statValue.v.toDouble())
            is ElectroDmg -> ArtifactStat(StatType.ElectroDmg, statValue.v.toDouble())
            is DendroDmg -> ArtifactStat(StatType.DendroDmg, statValue.v.toDouble())
            is HydroDmg -> ArtifactStat(StatType.HydroDmg, statValue.v.toDouble())
            is PyroDmg -> ArtifactStat(StatType.PyroDmg, statValue.v.toDouble())
            is CryoDmg -> ArtifactStat(StatType.CryoDmg, statValue.v.toDouble())
            else -> error("Unsupported stat in artifact: $statValue")
        }

    /**
     * Flat HP, ATK, DEF and EM are rounded to the nearest Int, and the other types are narrowed to
     * Float. As a result, a round trip through fromStatValue can change the value, for example HP
     * 4780.4 comes back as 4780.0. The when has no else, so a new StatType entry fails to compile
     * until it is mapped here.
     */
    fun createStatValue(type: StatType, value: Double): StatValue =
        when (type) {
            StatType.Hp -> Hp2(value.roundToInt())
            StatType.HpRate -> HpRate2(value.toFloat())
            StatType.Atk -> Atk2(value.roundToInt())
            StatType.AtkRate -> AtkRate2(value.toFloat())
            StatType.Def -> Def2(value.roundToInt())
            StatType.DefRate -> DefRate2(value.toFloat())
            StatType.Cr -> CritRate(value.toFloat())
            StatType.Cd -> CritDmg(value.toFloat())
            StatType.Er -> EnergyRecharge(value.toFloat())
            StatType.Em -> ElementalMastery(value.roundToInt())
            StatType.Healing -> Healing(value.toFloat())
            StatType.PhysicalDmg -> PhysicalDmg(value.toFloat())
            StatType.AnemoDmg -> AnemoDmg(value.toFloat())
            StatType.GeoDmg -> GeoDamage(value.toFloat())
            StatType.ElectroDmg -> ElectroDmg(value.toFloat())
            StatType.DendroDmg -> DendroDmg(value.toFloat())
            StatType.HydroDmg -> HydroDmg(value.toFloat())
            StatType.PyroDmg -> PyroDmg(value.toFloat())
            StatType.CryoDmg -> CryoDmg(value.toFloat())
        }

    fun getValidSets(): List<ArtifactSet> = validSets

    /**
     * Exhaustive over ArtifactSlot. Flower and plume each allow a single fixed main stat.
     */
    fun getMainStatOptions(slot: ArtifactSlot): List<StatType> =
        when (slot) {
            ArtifactSlot.FLOWER -> flowerMainStats
            ArtifactSlot.PLUME -> plumeMainStats
            ArtifactSlot.SANDS -> sandsMainStats
            ArtifactSlot.GOBLET -> gobletMainStats
            ArtifactSlot.CIRCLET -> circletMainStats
        }

    /**
     * For substat types, one roll is the base substat value. For any other type it is one eighth
     * of the maximum 5-star main stat. For example, PyroDmg is 0.466 / 8 = 0.05825, and Healing is
     * 0.359 / 8 = 0.044875.
     */
    private fun getSubStatWeight(type: StatType): Double =
        if (type in subStatOptions) getBaseSubStatValue(type) else getStatValue(type, 5, 20) / 8.0

    /**
     * Counts substat upgrade rolls from substat values.
     */
    fun countSubStatRolls(list: List<Artifact>): Map<StatType, Int> {
        val map = mutableMapOf<StatType, Int>()
        for (artifact in list) {
            for (stat in artifact.subStats) {
                // getBaseSubStatValue throws for a non-substat type, so a substat such as PyroDmg
                // aborts the whole count.
                val ratio = stat.value / getBaseSubStatValue(stat.name)
                // Rounds up, so a partial roll still counts as one. Subtracting 0.0001 first keeps
                // floating-point noise from adding a roll. For example, CD 0.156 / 0.078 is about
                // 2.0000000001, which gives 2. CR 0.105 / 0.039 = 2.69 gives 3. Zero or negative
                // values give no entry.
                val rolls = ceil(ratio - 0.0001).toInt().coerceAtLeast(0)
                if (rolls > 0) {
                    map.merge(stat.name, rolls, Int::plus)
                }
            }
        }
        return map
    }

    /** Counts substat rolls plus the main stats of sands, goblet and circlet pieces expressed as equivalent rolls. */
    fun countMainStatUpgrades(list: List<Artifact>): Map<StatType, Int> = countSubStatRolls(list).toMutableMap().apply {
        for (artifact in list) {
            if (artifact.piece !in variableMainStatSlots) continue
            val stat = artifact.mainStat
            // Rounds to the nearest roll instead of rounding up. For example, a level 20 5-star
            // goblet with Pyro 0.466 gives 0.466 / 0.05825 = 8. Sands with ATK% 0.466 give 0.466 /
            // 0.058 = 8.03, so 8. Sands with ER 0.518 give 0.518 / 0.065 = 7.97, so 8.
            val rolls = round(stat.value / getSubStatWeight(stat.name)).toInt().coerceAtLeast(0)
            if (rolls > 0) {
                // Main stat rolls are added onto the same key as substat rolls of that type, so an
                // ATK% sands adds to the ATK% substat total.
                merge(stat.name, rolls, Int::plus)
            }
        }
    }

    fun getAllStatsOrdered(): List<StatType> = allStatsOrdered

    fun formatStat(stat: ArtifactStat): String {
        // Percentage stats are stored as fractions and are scaled by 100 here.
        val rounded =
            (if (stat.name.percentage) stat.value * 100.0 else stat.value).let {
                // Rounding to four decimals removes float noise from the scaling. For example,
                // 0.466 * 100 = 46.60000000000001 becomes 46.6.
                kotlin.math.round(it * 10_000.0) / 10_000.0
            }
        // Whole values print without a decimal part, for example 0.5 gives "50" rather than
        // "50.0".
        return if (rounded % 1.0 == 0.0) {
            rounded.toLong().toString()
        } else {
            rounded.toString()
        }
    }

    fun formatStatWithUnit(stat: ArtifactStat): String {
        val formatted = formatStat(stat)
        // Only percentage types get a "%" suffix; flat values such as HP 4780 are returned as the
        // bare number.
        return if (stat.name.percentage) "$formatted%" else formatted
    }

    /**
     * Returns the per-level growth factor for one rarity. getStatValue multiplies it by the type
     * scale and the level term to get the displayed main stat. Rarities other than 4 and 5 throw.
     */
    private fun getMainStatValueAtRarity(type: StatType, rarity: Int): Double =
        when (rarity) {
            4 ->
                when (type) {
                    StatType.Hp -> 26.8900602
                    StatType.HpRate,
                    StatType.AtkRate,
                    StatType.AnemoDmg,
                    StatType.GeoDmg,
                    StatType.ElectroDmg,
                    StatType.DendroDmg,
                    StatType.HydroDmg,
                    StatType.PyroDmg,
                    StatType.CryoDmg,
                    -> 0.0052409

                    StatType.DefRate,
                    StatType.PhysicalDmg,
                    -> 0.0065512

                    StatType.Er -> 0.0058283

                    StatType.Atk -> 1.7469879

                    // Flat DEF cannot be a main stat, so it throws instead of returning a value.
                    StatType.Def -> error("Flat DEF is not an Artifact Main Stat")
                    StatType.Cr -> 0.0034939
                    StatType.Cd -> 0.0069879
                    StatType.Em -> 2.0933735
                    StatType.Healing -> 0.0040351
                }

            5 ->
                when (type) {
                    StatType.Hp -> 29.8754
                    StatType.HpRate,
                    StatType.AtkRate,
                    StatType.AnemoDmg,
                    StatType.GeoDmg,
                    StatType.ElectroDmg,
                    StatType.DendroDmg,
                    StatType.HydroDmg,
                    StatType.PyroDmg,
                    StatType.CryoDmg,
                    -> 0.0058282

                    StatType.DefRate,
                    StatType.PhysicalDmg,
                    -> 0.0072841

                    StatType.Er -> 0.006475

                    StatType.Atk -> 1.9449977

                    StatType.Def -> error("Flat DEF is not an Artifact Main Stat")
                    StatType.Cr -> 0.0038858
                    StatType.Cd -> 0.0077710
                    StatType.Em -> 2.333293
                    StatType.Healing -> 0.0044835
                }

            else -> error("Unsupported Artifact rarity: $rarity")
        }

    /**
     * HP and ATK use a scale of 0.4, and every other type uses 0.2. The scale is applied together
     * with the per-rarity factor.
     */
    private fun getStatScale(type: StatType): Double =
        if (type == StatType.Hp || type == StatType.Atk) 0.4 else 0.2

    fun getStatValue(type: StatType, rarity: Int, level: Int): Double {
        // Multiplies the rarity factor, the type scale and (60 + 17 * level). At level 20 the last
        // term is 400, so 5-star HP% is 0.0058282 * 0.2 * 400 = 0.466256. 5-star HP is 29.8754 *
        // 0.4 * 400 = 4780.064.
        val value = getMainStatValueAtRarity(type, rarity) * getStatScale(type) * (60 + 17 * level)
        // Flat HP, ATK and EM round to whole numbers, for example 4780.064 becomes 4780 and 5-star
        // EM 186.66 becomes 187. Other types keep three decimals of the fraction, for example
        // 0.466256 becomes 0.466.
        return if (type == StatType.Hp || type == StatType.Atk || type == StatType.Em) {
            round(value)
        } else {
            round(value * 1000.0) / 1000.0
        }
    }

    /** Format the main stat value for the given rarity and level. */
    fun formatStatValue(type: StatType, rarity: Int, level: Int): String =
        formatStat(ArtifactStat(type, getStatValue(type, rarity, level)))

    /**
     * Gives the value of a single substat roll. countSubStatRolls divides by it, and
     * getSubStatWeight uses it as the weight for substat types. Percentage entries are fractions,
     * so 0.058 is displayed as 5.8. Any type outside subStatOptions throws.
     */
    fun getBaseSubStatValue(type: StatType): Double =
        when (type) {
            StatType.Hp -> 299.0
            StatType.HpRate -> 0.058
            StatType.Atk -> 19.0
            StatType.AtkRate -> 0.058
            StatType.Def -> 23.0
            StatType.DefRate -> 0.073
            StatType.Er -> 0.065
            StatType.Em -> 23.0
            StatType.Cr -> 0.039
            StatType.Cd -> 0.078
            else -> error("Unsupported sub stat type: $type")
        }
}
