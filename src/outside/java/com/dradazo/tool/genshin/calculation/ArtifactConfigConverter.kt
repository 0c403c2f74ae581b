/*
 * Converts a whole ArtifactConfig to and from a buffer as its forty-six per-set specs laid end to
 * end, handing each field to that set's converter in one fixed sequence. read rebuilds the config
 * from the buffer, allocationSize adds up the sizes of all parts, and write appends every part.
 * The three lists must name the same fields in the same order. A field read at a different
 * position than it was written would consume bytes meant for its neighbour and shift every spec
 * after it.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Holds no fields of its own, so one instance serves every conversion, and buf carries all
 * position state.
 */
public object ArtifactConfigConverter : FfiConverterRustBuffer<ArtifactConfig> {
  /**
   * The forty-six reads are passed to the constructor by position, so their order must follow
   * ArtifactConfig's parameters as well as the write order below. Each read continues where the
   * previous one left buf; the fifth, ADayCarvedFromRisingWindsSpecConverter, reads its two
   * booleans right after CelestialGiftSpecConverter stops. If any converter throws, no
   * ArtifactConfig is built and buf is left part-way through the config.
   */
  override fun read(buf: ByteBuffer): com.dradazo.tool.genshin.calculation.ArtifactConfig = com.dradazo.tool.genshin.calculation.ArtifactConfig(
            HeartOfTheFurnaceSpecConverter.read(buf),
            ScarletProofSpecConverter.read(buf),
            DisenchantmentInDeepShadowSpecConverter.read(buf),
            CelestialGiftSpecConverter.read(buf),
            ADayCarvedFromRisingWindsSpecConverter.read(buf),
            AubadeOfMorningstarAndMoonSpecConverter.read(buf),
            SilkenMoonsSerenadeSpecConverter.read(buf),
            NightOfTheSkysUnveilingSpecConverter.read(buf),
            ObsidianCodexSpecConverter.read(buf),
            ScrollOfTheHeroOfCinderCitySpecConverter.read(buf),
            GoldenTroupeSpecConverter.read(buf),
            SongOfDaysPastSpecConverter.read(buf),
            UnfinishedReverieSpecConverter.read(buf),
            FragmentOfHarmonicWhimsySpecConverter.read(buf),
            NighttimeWhispersSpecConverter.read(buf),
            MarechausseeHunterSpecConverter.read(buf),
            VourukashasGlowSpecConverter.read(buf),
            NymphsDreamSpecConverter.read(buf),
            DesertPavilionChronicleSpecConverter.read(buf),
            FlowerOfParadiseLostSpecConverter.read(buf),
            DeepwoodMemoriesSpecConverter.read(buf),
            GildedDreamsSpecConverter.read(buf),
            VermillionHereafterSpecConverter.read(buf),
            EchoesOfAnOfferingSpecConverter.read(buf),
            HuskOfOpulentDreamsSpecConverter.read(buf),
            OceanHuedClamSpecConverter.read(buf),
            EmblemOfSeveredFateSpecConverter.read(buf),
            ShimenawasReminiscenceSpecConverter.read(buf),
            TenacityOfTheMillelithSpecConverter.read(buf),
            ArchaicPetraSpecConverter.read(buf),
            NoblesseObligeSpecConverter.read(buf),
            PaleFlameSpecConverter.read(buf),
            RetracingBolideSpecConverter.read(buf),
            ThunderSootherSpecConverter.read(buf),
            ThunderingFurySpecConverter.read(buf),
            CrimsonWitchOfFlamesSpecConverter.read(buf),
            LavawalkerSpecConverter.read(buf),
            ViridescentVenererSpecConverter.read(buf),
            MaidenBelovedSpecConverter.read(buf),
            HeartOfDepthSpecConverter.read(buf),
            BlizzardStrayerSpecConverter.read(buf),
            WanderersTroupeSpecConverter.read(buf),
            GladiatorsFinaleSpecConverter.read(buf),
            FinaleOfTheDeepGalleriesSpecConverter.read(buf),
            LongNightsOathSpecConverter.read(buf),
            BloodstainedChivalrySpecConverter.read(buf),
        )

  /**
   * Adds the per-field sizes in write's field order, so the total is the byte count write puts in.
   * A field added to write must be added here too. For example, the archaicPetra part adds one
   * boolean's size and the aDayCarvedFromRisingWinds part adds two.
   */
  override fun allocationSize(value: com.dradazo.tool.genshin.calculation.ArtifactConfig) = 
            HeartOfTheFurnaceSpecConverter.allocationSize(value.heartOfTheFurnace) +
            ScarletProofSpecConverter.allocationSize(value.scarletProof) +
            DisenchantmentInDeepShadowSpecConverter.allocationSize(value.disenchantmentInDeepShadow) +
            CelestialGiftSpecConverter.allocationSize(value.celestialGift) +
            ADayCarvedFromRisingWindsSpecConverter.allocationSize(value.aDayCarvedFromRisingWinds) +
            AubadeOfMorningstarAndMoonSpecConverter.allocationSize(value.aubadeOfMorningstarAndMoon) +
            SilkenMoonsSerenadeSpecConverter.allocationSize(value.silkenMoonsSerenade) +
            NightOfTheSkysUnveilingSpecConverter.allocationSize(value.nightOfTheSkysUnveiling) +
            ObsidianCodexSpecConverter.allocationSize(value.obsidianCodex) +
            ScrollOfTheHeroOfCinderCitySpecConverter.allocationSize(value.scrollOfTheHeroOfCinderCity) +
            GoldenTroupeSpecConverter.allocationSize(value.goldenTroupe) +
            SongOfDaysPastSpecConverter.allocationSize(value.songOfDaysPast) +
            UnfinishedReverieSpecConverter.allocationSize(value.unfinishedReverie) +
            FragmentOfHarmonicWhimsySpecConverter.allocationSize(value.fragmentOfHarmonicWhimsy) +
            NighttimeWhispersSpecConverter.allocationSize(value.nighttimeWhispersInTheEchoingWoods) +
            MarechausseeHunterSpecConverter.allocationSize(value.marechausseeHunter) +
            VourukashasGlowSpecConverter.allocationSize(value.vourukashasGlow) +
            NymphsDreamSpecConverter.allocationSize(value.nymphsDream) +
            DesertPavilionChronicleSpecConverter.allocationSize(value.desertPavilionChronicle) +
            FlowerOfParadiseLostSpecConverter.allocationSize(value.flowerOfParadiseLost) +
            DeepwoodMemoriesSpecConverter.allocationSize(value.deepwoodMemories) +
            GildedDreamsSpecConverter.allocationSize(value.gildedDreams) +
            VermillionHereafterSpecConverter.allocationSize(value.vermillionHereafter) +
            EchoesOfAnOfferingSpecConverter.allocationSize(value.echoesOfAnOffering) +
            HuskOfOpulentDreamsSpecConverter.allocationSize(value.huskOfOpulentDreams) +
            OceanHuedClamSpecConverter.allocationSize(value.oceanHuedClam) +
            EmblemOfSeveredFateSpecConverter.allocationSize(value.emblemOfSeveredFate) +
            ShimenawasReminiscenceSpecConverter.allocationSize(value.shimenawasReminiscence) +
            TenacityOfTheMillelithSpecConverter.allocationSize(value.tenacityOfTheMillelith) +
            ArchaicPetraSpecConverter.allocationSize(value.archaicPetra) +
            NoblesseObligeSpecConverter.allocationSize(value.noblesseOblige) +
            PaleFlameSpecConverter.allocationSize(value.paleFlame) +
            RetracingBolideSpecConverter.allocationSize(value.retracingBolide) +
            ThunderSootherSpecConverter.allocationSize(value.thunderSoother) +
            ThunderingFurySpecConverter.allocationSize(value.thunderingFury) +
            CrimsonWitchOfFlamesSpecConverter.allocationSize(value.crimsonWitchOfFlames) +
            LavawalkerSpecConverter.allocationSize(value.lavawalker) +
            ViridescentVenererSpecConverter.allocationSize(value.viridescentVenerer) +
            MaidenBelovedSpecConverter.allocationSize(value.maidenBeloved) +
            HeartOfDepthSpecConverter.allocationSize(value.heartOfDepth) +
            BlizzardStrayerSpecConverter.allocationSize(value.blizzardStrayer) +
            WanderersTroupeSpecConverter.allocationSize(value.wanderersTroupe) +
            GladiatorsFinaleSpecConverter.allocationSize(value.gladiatorsFinale) +
            FinaleOfTheDeepGalleriesSpecConverter.allocationSize(value.finaleOfTheDeepGalleries) +
            LongNightsOathSpecConverter.allocationSize(value.longNightsOath) +
            BloodstainedChivalrySpecConverter.allocationSize(value.bloodstainedChivalry)

  /**
   * Appends the fields from buf's current position in the order read expects them, each converter
   * writing right after the previous one.
   */
  override fun write(value: com.dradazo.tool.genshin.calculation.ArtifactConfig, buf: ByteBuffer) {
        // Heart of the Furnace goes first because read also takes it first; moving any line here
        // needs the same move in read and allocationSize.
        HeartOfTheFurnaceSpecConverter.write(value.heartOfTheFurnace, buf)
        ScarletProofSpecConverter.write(value.scarletProof, buf)
        DisenchantmentInDeepShadowSpecConverter.write(value.disenchantmentInDeepShadow, buf)
        // Each converter receives only its own field and the shared buf, so one spec's contents
        // never affect how another is written.
        CelestialGiftSpecConverter.write(value.celestialGift, buf)
        // Writes fourEffect and then completedWitchsHomework, the pair read gets back at this
        // fifth position.
        ADayCarvedFromRisingWindsSpecConverter.write(value.aDayCarvedFromRisingWinds, buf)
        AubadeOfMorningstarAndMoonSpecConverter.write(value.aubadeOfMorningstarAndMoon, buf)
        SilkenMoonsSerenadeSpecConverter.write(value.silkenMoonsSerenade, buf)
        NightOfTheSkysUnveilingSpecConverter.write(value.nightOfTheSkysUnveiling, buf)
        ObsidianCodexSpecConverter.write(value.obsidianCodex, buf)
        ScrollOfTheHeroOfCinderCitySpecConverter.write(value.scrollOfTheHeroOfCinderCity, buf)
        GoldenTroupeSpecConverter.write(value.goldenTroupe, buf)
        SongOfDaysPastSpecConverter.write(value.songOfDaysPast, buf)
        UnfinishedReverieSpecConverter.write(value.unfinishedReverie, buf)
        FragmentOfHarmonicWhimsySpecConverter.write(value.fragmentOfHarmonicWhimsy, buf)
        // The only field here whose property name differs from its converter's name:
        // nighttimeWhispersInTheEchoingWoods, which read fills as the fifteenth constructor
        // argument. A search by converter name will not find the property.
        NighttimeWhispersSpecConverter.write(value.nighttimeWhispersInTheEchoingWoods, buf)
        MarechausseeHunterSpecConverter.write(value.marechausseeHunter, buf)
        VourukashasGlowSpecConverter.write(value.vourukashasGlow, buf)
        NymphsDreamSpecConverter.write(value.nymphsDream, buf)
        DesertPavilionChronicleSpecConverter.write(value.desertPavilionChronicle, buf)
        FlowerOfParadiseLostSpecConverter.write(value.flowerOfParadiseLost, buf)
        DeepwoodMemoriesSpecConverter.write(value.deepwoodMemories, buf)
        GildedDreamsSpecConverter.write(value.gildedDreams, buf)
        VermillionHereafterSpecConverter.write(value.vermillionHereafter, buf)
        EchoesOfAnOfferingSpecConverter.write(value.echoesOfAnOffering, buf)
        HuskOfOpulentDreamsSpecConverter.write(value.huskOfOpulentDreams, buf)
        OceanHuedClamSpecConverter.write(value.oceanHuedClam, buf)
        EmblemOfSeveredFateSpecConverter.write(value.emblemOfSeveredFate, buf)
        ShimenawasReminiscenceSpecConverter.write(value.shimenawasReminiscence, buf)
        TenacityOfTheMillelithSpecConverter.write(value.tenacityOfTheMillelith, buf)
        // Archaic Petra contributes a single boolean, its fourEffect, at the thirtieth position.
        ArchaicPetraSpecConverter.write(value.archaicPetra, buf)
        NoblesseObligeSpecConverter.write(value.noblesseOblige, buf)
        PaleFlameSpecConverter.write(value.paleFlame, buf)
        RetracingBolideSpecConverter.write(value.retracingBolide, buf)
        ThunderSootherSpecConverter.write(value.thunderSoother, buf)
        ThunderingFurySpecConverter.write(value.thunderingFury, buf)
        CrimsonWitchOfFlamesSpecConverter.write(value.crimsonWitchOfFlames, buf)
        LavawalkerSpecConverter.write(value.lavawalker, buf)
        ViridescentVenererSpecConverter.write(value.viridescentVenerer, buf)
        MaidenBelovedSpecConverter.write(value.maidenBeloved, buf)
        HeartOfDepthSpecConverter.write(value.heartOfDepth, buf)
        BlizzardStrayerSpecConverter.write(value.blizzardStrayer, buf)
        WanderersTroupeSpecConverter.write(value.wanderersTroupe, buf)
        GladiatorsFinaleSpecConverter.write(value.gladiatorsFinale, buf)
        FinaleOfTheDeepGalleriesSpecConverter.write(value.finaleOfTheDeepGalleries, buf)
        LongNightsOathSpecConverter.write(value.longNightsOath, buf)
        // Bloodstained Chivalry is the forty-sixth and last field. After it, buf sits just past
        // the config, where any following value in the same buffer begins.
        BloodstainedChivalrySpecConverter.write(value.bloodstainedChivalry, buf)
  }
  }
