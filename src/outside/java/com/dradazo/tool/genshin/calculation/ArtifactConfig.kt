/*
 * Groups one spec per named artifact set into a single value, and every spec must be given when
 * the object is built because none has a default. As a data class, its equality, hashing, toString
 * and copy cover every field, so two configs are equal only when each pair of specs is equal by
 * that spec's own equals. The fields are var, so a holder can replace one spec in place instead of
 * making a new config with copy.
 */
package com.dradazo.tool.genshin.calculation

/**
 * The parameter order sets the componentN numbering and the field order in toString. Adding,
 * removing or reordering a parameter shifts both and breaks any positional construction or
 * destructuring.
 */
data class ArtifactConfig(
    var heartOfTheFurnace: HeartOfTheFurnaceSpec,
    var scarletProof: ScarletProofSpec,
    var disenchantmentInDeepShadow: DisenchantmentInDeepShadowSpec,
    var celestialGift: CelestialGiftSpec,
    var aDayCarvedFromRisingWinds: ADayCarvedFromRisingWindsSpec,
    var aubadeOfMorningstarAndMoon: AubadeOfMorningstarAndMoonSpec,
    var silkenMoonsSerenade: SilkenMoonsSerenadeSpec,
    var nightOfTheSkysUnveiling: NightOfTheSkysUnveilingSpec,
    var obsidianCodex: ObsidianCodexSpec,
    var scrollOfTheHeroOfCinderCity: ScrollOfTheHeroOfCinderCitySpec,
    var goldenTroupe: GoldenTroupeSpec,
    var songOfDaysPast: SongOfDaysPastSpec,
    var unfinishedReverie: UnfinishedReverieSpec,
    var fragmentOfHarmonicWhimsy: FragmentOfHarmonicWhimsySpec,
    var nighttimeWhispersInTheEchoingWoods: NighttimeWhispersSpec,
    var marechausseeHunter: MarechausseeHunterSpec,
    var vourukashasGlow: VourukashasGlowSpec,
    var nymphsDream: NymphsDreamSpec,
    var desertPavilionChronicle: DesertPavilionChronicleSpec,
    var flowerOfParadiseLost: FlowerOfParadiseLostSpec,
    var deepwoodMemories: DeepwoodMemoriesSpec,
    var gildedDreams: GildedDreamsSpec,
    var vermillionHereafter: VermillionHereafterSpec,
    var echoesOfAnOffering: EchoesOfAnOfferingSpec,
    var huskOfOpulentDreams: HuskOfOpulentDreamsSpec,
    var oceanHuedClam: OceanHuedClamSpec,
    var emblemOfSeveredFate: EmblemOfSeveredFateSpec,
    var shimenawasReminiscence: ShimenawasReminiscenceSpec,
    var tenacityOfTheMillelith: TenacityOfTheMillelithSpec,
    var archaicPetra: ArchaicPetraSpec,
    var noblesseOblige: NoblesseObligeSpec,
    var paleFlame: PaleFlameSpec,
    var retracingBolide: RetracingBolideSpec,
    var thunderSoother: ThunderSootherSpec,
    var thunderingFury: ThunderingFurySpec,
    var crimsonWitchOfFlames: CrimsonWitchOfFlamesSpec,
    var lavawalker: LavawalkerSpec,
    var viridescentVenerer: ViridescentVenererSpec,
    var maidenBeloved: MaidenBelovedSpec,
    var heartOfDepth: HeartOfDepthSpec,
    var blizzardStrayer: BlizzardStrayerSpec,
    var wanderersTroupe: WanderersTroupeSpec,
    var gladiatorsFinale: GladiatorsFinaleSpec,
    var finaleOfTheDeepGalleries: FinaleOfTheDeepGalleriesSpec,
    var longNightsOath: LongNightsOathSpec,
    var bloodstainedChivalry: BloodstainedChivalrySpec,
) {
    // The empty companion gives a receiver on which extension members can be declared and then
    // called as ArtifactConfig.name.
    companion object
}
