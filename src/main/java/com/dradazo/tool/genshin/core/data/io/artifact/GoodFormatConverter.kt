/*
 * Converts between the app's Artifact model and the GOOD interchange structures in both
 * directions. Export runs toGoodFile, then toGoodArtifact, then the key mappers for set, slot and
 * stat. Import runs fromGoodFile, then fromGoodArtifact. Import checks format, version, rarity,
 * level and stat choices, and it recomputes the main stat value from ArtifactStats instead of
 * reading one. Percentage stats are kept internally as fractions: they are multiplied by 100 on
 * export and divided by 100 on import. The object holds no state, so calls need no particular
 * order.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import kotlin.math.round

object GoodFormatConverter {
    /**
     * Writes version 3, the highest version fromGoodFile accepts, so an exported file can be read
     * back. One artifact whose set has no GOOD key aborts the whole export.
     */
    fun toGoodFile(artifacts: List<Artifact>): GoodFile {
        return GoodFile(
            format = "GOOD",
            source = "Genshin ATool",
            version = 3,
            artifacts = artifacts.map(::toGoodArtifact),
        )
    }

    fun fromGoodFile(file: GoodFile): List<Artifact> {
        // Both checks run before any artifact is mapped. A failure here, or in any later artifact,
        // throws instead of returning a partial list.
        require(file.format == "GOOD") { "Unsupported GOOD format: ${file.format}" }
        require(file.version in 1..3) { "Unsupported GOOD version: ${file.version}" }
        return file.artifacts.map(::fromGoodArtifact)
    }

    private fun toGoodArtifact(artifact: Artifact): GoodArtifact {
        // toGoodSetKey returns null only for UNKNOW, so exporting such an artifact throws
        // IllegalStateException through error.
        val setKey = artifact.set.toGoodSetKey()
            ?: error("Artifact Set is not supported by the current GOOD schema")
        return GoodArtifact(
            setKey = setKey,
            slotKey = artifact.piece.toGoodSlot(),
            level = artifact.level,
            rarity = artifact.rarity,
            mainStatKey = artifact.mainStat.name.toGoodStatKey(),
            location = "",
            lock = false,
            substats = artifact.subStats.map {
            it.toGoodSubstat()
            },
            unactivatedSubstats = artifact
                .inactiveSubStats
                .takeIf { it.isNotEmpty() }
                ?.map {
                it.toGoodSubstat()
                },
        )
    }

    private fun fromGoodArtifact(artifact: GoodArtifact): Artifact {
        // singleOrNull yields null both for an unknown key and for a key that matches more than
        // one set, and either case throws.
        val set = artifact.setKey.findSetKey()
            ?: throw IllegalArgumentException("Unsupported GOOD setKey: ${artifact.setKey}")
        val piece = artifact.slotKey.slot
        // Highest level an artifact of the given rarity can reach
        val maxLevel = when (artifact.rarity) {
            // Any rarity other than 4 or 5 is rejected. For example, rarity 5 at level 20 passes,
            // but level 21 fails the require below.
            4 -> 16
            5 -> 20
            else -> throw IllegalArgumentException("Unsupported Artifact rarity: ${artifact.rarity}")
        }
        require(artifact.level in 0..maxLevel)
        // The main stat must be one ArtifactStats allows for this slot; otherwise require throws
        // IllegalArgumentException.
        val mainStat = artifact.mainStatKey.stat.also {
            require(it in ArtifactStats.getMainStatOptions(piece))
        }
        // The main stat value comes from ArtifactStats.getStatValue for this stat, rarity and
        // level, not from the file.
        return Artifact(
            set = set,
            piece = piece,
            rarity = artifact.rarity,
            level = artifact.level,
            mainStat = ArtifactStat(
                name = mainStat,
                value = ArtifactStats.getStatValue(mainStat, artifact.rarity, artifact.level),
            ),
            subStats = artifact.substats.map { it.toArtifactStat() },
            inactiveSubStats = artifact.unactivatedSubstats.orEmpty().map { it.toArtifactStat() },
        )
    }

    private fun ArtifactStat.toGoodSubstat(): GoodSubstat {
        // Percentage values are scaled for GOOD, so 0.039 becomes about 3.9. Rounding then removes
        // floating-point tails, so a product like 3.9000000000000004 is stored as 3.9.
        val goodValue = if (name.percentage) value * 100.0 else value
        return GoodSubstat(
            key = name.toGoodStatKey(),
            value = goodValue.roundSixDecimals(),
        )
    }

    private fun GoodSubstat.toArtifactStat(): ArtifactStat {
        // Rejects NaN and infinities before any scaling or storing takes place.
        require(value.isFinite())
        val stat = key.stat.also {
            // Keys outside ArtifactStats.subStatOptions throw, even when they are valid main stat
            // keys.
            require(it in ArtifactStats.subStatOptions)
        }
        // This is the inverse of the export scaling, so 3.9 becomes 0.039. No rounding is applied
        // on import.
        val calculationValue = if (stat.percentage) value / 100.0 else value
        return ArtifactStat(name = stat, value = calculationValue)
    }

    private fun ArtifactSlot.toGoodSlot(): GoodSlotKey {
        // The when has no else branch, so adding an ArtifactSlot entry stops compilation here
        // until that entry is mapped.
        return when (this) {
            ArtifactSlot.FLOWER -> GoodSlotKey.Flower
            ArtifactSlot.PLUME -> GoodSlotKey.Plume
            ArtifactSlot.SANDS -> GoodSlotKey.Sands
            ArtifactSlot.GOBLET -> GoodSlotKey.Goblet
            ArtifactSlot.CIRCLET -> GoodSlotKey.Circlet
        }
    }

    private fun StatType.toGoodStatKey(): GoodStatKey {
        // This mapping is exhaustive too; a new StatType entry must be given a GOOD key here
        // before the code compiles.
        return when (this) {
            StatType.Hp -> GoodStatKey.Hp
            StatType.HpRate -> GoodStatKey.HpPercent
            StatType.Atk -> GoodStatKey.Atk
            StatType.AtkRate -> GoodStatKey.AtkPercent
            StatType.Def -> GoodStatKey.Def
            StatType.DefRate -> GoodStatKey.DefPercent
            StatType.Cr -> GoodStatKey.CritRate
            StatType.Cd -> GoodStatKey.CritDamage
            StatType.Er -> GoodStatKey.EnergyRecharge
            StatType.Em -> GoodStatKey.ElementalMastery
            StatType.Healing -> GoodStatKey.HealingBonus
            StatType.PhysicalDmg -> GoodStatKey.PhysicalDamage
            StatType.AnemoDmg -> GoodStatKey.AnemoDamage
            StatType.GeoDmg -> GoodStatKey.GeoDamage
            StatType.ElectroDmg -> GoodStatKey.ElectroDamage
            StatType.DendroDmg -> GoodStatKey.DendroDamage
            StatType.HydroDmg -> GoodStatKey.HydroDamage
            StatType.PyroDmg -> GoodStatKey.PyroDamage
            StatType.CryoDmg -> GoodStatKey.CryoDamage
        }
    }

    private fun String.findSetKey(): ArtifactSet? {
        // Scans every set on each call and reuses toGoodSetKey, so import and export share a
        // single key table.
        return ArtifactSet.entries.singleOrNull { set -> set.toGoodSetKey() == this }
    }

    private fun ArtifactSet.toGoodSetKey(): String? {
        return when (this) {
            // UNKNOW has no GOOD key. findSetKey never returns it, because null never equals the
            // receiver String.
            ArtifactSet.UNKNOW -> null
            ArtifactSet.SILKEN_MOONS_SERENADE -> "SilkenMoonsSerenade"
            ArtifactSet.NIGHT_OF_THE_SKYS_UNVEILING -> "NightOfTheSkysUnveiling"
            ArtifactSet.A_DAY_CARVED_FROM_RISING_WINDS -> "ADayCarvedFromRisingWinds"
            ArtifactSet.AUBADE_OF_MORNINGSTAR_AND_MOON -> "AubadeOfMorningstarAndMoon"
            ArtifactSet.DISENCHANTMENT_IN_DEEP_SHADOW -> "DisenchantmentInDeepShadow"
            ArtifactSet.CELESTIAL_GIFT -> "CelestialGift"
            ArtifactSet.HEART_OF_THE_FURNACE -> "HeartOfTheFurnace"
            ArtifactSet.SCARLET_PROOF -> "ScarletProof"
            ArtifactSet.FINALE_OF_THE_DEEP_GALLERIES -> "FinaleOfTheDeepGalleries"
            ArtifactSet.LONG_NIGHTS_OATH -> "LongNightsOath"
            ArtifactSet.OBSIDIAN_CODEX -> "ObsidianCodex"
            ArtifactSet.SCROLL_OF_THE_HERO_OF_CINDER_CITY -> "ScrollOfTheHeroOfCinderCity"
            ArtifactSet.SONG_OF_DAYS_PAST -> "SongOfDaysPast"
            ArtifactSet.UNFINISHED_REVERIE -> "UnfinishedReverie"
            ArtifactSet.FRAGMENT_OF_HARMONIC_WHIMSY -> "FragmentOfHarmonicWhimsy"
            ArtifactSet.NIGHTTIME_WHISPERS_IN_THE_ECHOING_WOODS -> "NighttimeWhispersInTheEchoingWoods"
            ArtifactSet.GOLDEN_TROUPE -> "GoldenTroupe"
            ArtifactSet.MARECHAUSSEE_HUNTER -> "MarechausseeHunter"
            ArtifactSet.VOURUKASHAS_GLOW -> "VourukashasGlow"
            ArtifactSet.NYMPHS_DREAM -> "NymphsDream"
            ArtifactSet.DESERT_PAVILION_CHRONICLE -> "DesertPavilionChronicle"
            ArtifactSet.FLOWER_OF_PARADISE_LOST -> "FlowerOfParadiseLost"
            ArtifactSet.DEEPWOOD_MEMORIES -> "DeepwoodMemories"
            ArtifactSet.GILDED_DREAMS -> "GildedDreams"
            ArtifactSet.VERMILLION_HEREAFTER -> "VermillionHereafter"
            ArtifactSet.ECHOES_OF_AN_OFFERING -> "EchoesOfAnOffering"
            ArtifactSet.HUSK_OF_OPULENT_DREAMS -> "HuskOfOpulentDreams"
            ArtifactSet.OCEAN_HUED_CLAM -> "OceanHuedClam"
            ArtifactSet.EMBLEM_OF_SEVERED_FATE -> "EmblemOfSeveredFate"
            ArtifactSet.SHIMENAWAS_REMINISCENCE -> "ShimenawasReminiscence"
            ArtifactSet.TENACITY_OF_THE_MILLELITH -> "TenacityOfTheMillelith"
            ArtifactSet.ARCHAIC_PETRA -> "ArchaicPetra"
            ArtifactSet.NOBLESSE_OBLIGE -> "NoblesseOblige"
            ArtifactSet.PALE_FLAME -> "PaleFlame"
            ArtifactSet.RETRACING_BOLIDE -> "RetracingBolide"
            ArtifactSet.THUNDERING_FURY -> "ThunderingFury"
            ArtifactSet.THUNDER_SOOTHER -> "Thundersoother"
            ArtifactSet.CRIMSON_WITCH_OF_FLAMES -> "CrimsonWitchOfFlames"
            ArtifactSet.LAVAWALKER -> "Lavawalker"
            ArtifactSet.VIRIDESCENT_VENERER -> "ViridescentVenerer"
            ArtifactSet.MAIDEN_BELOVED -> "MaidenBeloved"
            ArtifactSet.HEART_OF_DEPTH -> "HeartOfDepth"
            ArtifactSet.BLIZZARD_STRAYER -> "BlizzardStrayer"
            ArtifactSet.WANDERERS_TROUPE -> "WanderersTroupe"
            ArtifactSet.GLADIATORS_FINALE -> "GladiatorsFinale"
            ArtifactSet.BLOODSTAINED_CHIVALRY -> "BloodstainedChivalry"
        }
    }

    /**
     * Passes the arguments straight to ArtifactStats.getStatValue, the same table the import path
     * uses for main stat values.
     */
    fun getStatValue(stat: StatType, rarity: Int, level: Int): Double {
        return ArtifactStats.getStatValue(stat, rarity, level)
    }

    private fun Double.roundSixDecimals(): Double {
        // round takes the nearest integer, choosing the even one on ties. For example,
        // 3.9000000000000004 × 1e6 rounds to 3900000, and dividing gives back 3.9.
        return round(this * 1_000_000.0) / 1_000_000.0
    }
}
