package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes ArtifactConfig field by field with no tags or lengths, so the byte layout is just the
 * fields in this fixed order. The other side of the boundary must use exactly the same sequence
 * and per-field encodings.
 */
public object CalculationInputConverter : FfiConverterRustBuffer<ArtifactConfig> {
  /**
   * Arguments are positional, so each converter's position must match the constructor parameter
   * order. Reordering lines here without reordering the constructor would put decoded values into
   * the wrong fields.
   */
  override fun read(buf: ByteBuffer): com.dradazo.tool.genshin.calculation.ArtifactConfig = com.dradazo.tool.genshin.calculation.ArtifactConfig(
            ValueWrapperConverter.read(buf),
            ValueWrapperConverter2.read(buf),
            LongIntPairCodec.read(buf),
            PairConverter5.read(buf),
            TwoPartConverter.read(buf),
            PairConverter3.read(buf),
            BigPairConverter.read(buf),
            FfiConverterPairRecord.read(buf),
            DirectConverter3.read(buf),
            ULongPairConverter2.read(buf),
            DualFieldConverter.read(buf),
            PairConverter7.read(buf),
            SingleFieldRecordConverter2.read(buf),
            SingleFieldRecordConverter.read(buf),
            ULongPairConverter.read(buf),
            RecordConverter2.read(buf),
            LzConverter.read(buf),
            DirectConverter2.read(buf),
            AmountValueCodec.read(buf),
            TwoFieldRecordConverter.read(buf),
            CountValueCodec.read(buf),
            DualValueConverter.read(buf),
            PairRecordConverter.read(buf),
            RatioValueCodec.read(buf),
            PrimitiveWrapperConverter.read(buf),
            DirectConverter4.read(buf),
            LevelValueCodec.read(buf),
            ValueCarrierConverter.read(buf),
            WrapperValueConverter.read(buf),
            SingleFieldConverter.read(buf),
            DirectConverter1.read(buf),
            DirectConverter5.read(buf),
            DirectConverter6.read(buf),
            WrappedULongConverter.read(buf),
            WrappedValueConverter.read(buf),
            NameValueCodec.read(buf),
            WrapperFfiConverter.read(buf),
            PairConverter6.read(buf),
            WrapperConverter2.read(buf),
            WrapperConverter.read(buf),
            PairConverter4.read(buf),
            LBConverter.read(buf),
            SingleValueConverter.read(buf),
            SingleFieldWrapperConverter.read(buf),
            PairConverter2.read(buf),
            SingleConverter.read(buf),
        )

  /**
   * The total is the sum of the per-field sizes and must equal the bytes write produces. If it is
   * smaller, the buffer sized from it is too small for write.
   */
  override fun allocationSize(value: com.dradazo.tool.genshin.calculation.ArtifactConfig) = 
            ValueWrapperConverter.allocationSize(value.heartOfTheFurnace) +
            ValueWrapperConverter2.allocationSize(value.scarletProof) +
            LongIntPairCodec.allocationSize(value.disenchantmentInDeepShadow) +
            PairConverter5.allocationSize(value.celestialGift) +
            TwoPartConverter.allocationSize(value.aDayCarvedFromRisingWinds) +
            PairConverter3.allocationSize(value.aubadeOfMorningstarAndMoon) +
            BigPairConverter.allocationSize(value.silkenMoonsSerenade) +
            FfiConverterPairRecord.allocationSize(value.nightOfTheSkysUnveiling) +
            DirectConverter3.allocationSize(value.obsidianCodex) +
            ULongPairConverter2.allocationSize(value.scrollOfTheHeroOfCinderCity) +
            DualFieldConverter.allocationSize(value.goldenTroupe) +
            PairConverter7.allocationSize(value.songOfDaysPast) +
            SingleFieldRecordConverter2.allocationSize(value.unfinishedReverie) +
            SingleFieldRecordConverter.allocationSize(value.fragmentOfHarmonicWhimsy) +
            ULongPairConverter.allocationSize(value.nighttimeWhispersInTheEchoingWoods) +
            RecordConverter2.allocationSize(value.marechausseeHunter) +
            LzConverter.allocationSize(value.vourukashasGlow) +
            DirectConverter2.allocationSize(value.nymphsDream) +
            AmountValueCodec.allocationSize(value.desertPavilionChronicle) +
            TwoFieldRecordConverter.allocationSize(value.flowerOfParadiseLost) +
            CountValueCodec.allocationSize(value.deepwoodMemories) +
            DualValueConverter.allocationSize(value.gildedDreams) +
            PairRecordConverter.allocationSize(value.vermillionHereafter) +
            RatioValueCodec.allocationSize(value.echoesOfAnOffering) +
            PrimitiveWrapperConverter.allocationSize(value.huskOfOpulentDreams) +
            DirectConverter4.allocationSize(value.oceanHuedClam) +
            LevelValueCodec.allocationSize(value.emblemOfSeveredFate) +
            ValueCarrierConverter.allocationSize(value.shimenawasReminiscence) +
            WrapperValueConverter.allocationSize(value.tenacityOfTheMillelith) +
            SingleFieldConverter.allocationSize(value.archaicPetra) +
            DirectConverter1.allocationSize(value.noblesseOblige) +
            DirectConverter5.allocationSize(value.paleFlame) +
            DirectConverter6.allocationSize(value.retracingBolide) +
            WrappedULongConverter.allocationSize(value.thunderSoother) +
            WrappedValueConverter.allocationSize(value.thunderingFury) +
            NameValueCodec.allocationSize(value.crimsonWitchOfFlames) +
            WrapperFfiConverter.allocationSize(value.lavawalker) +
            PairConverter6.allocationSize(value.viridescentVenerer) +
            WrapperConverter2.allocationSize(value.maidenBeloved) +
            WrapperConverter.allocationSize(value.heartOfDepth) +
            PairConverter4.allocationSize(value.blizzardStrayer) +
            LBConverter.allocationSize(value.wanderersTroupe) +
            SingleValueConverter.allocationSize(value.gladiatorsFinale) +
            SingleFieldWrapperConverter.allocationSize(value.finaleOfTheDeepGalleries) +
            PairConverter2.allocationSize(value.longNightsOath) +
            SingleConverter.allocationSize(value.bloodstainedChivalry)

  /**
   * Fields are written in the same order read consumes them. Adding, removing or moving a field
   * means changing read, allocationSize and this method together.
   */
  override fun write(value: com.dradazo.tool.genshin.calculation.ArtifactConfig, buf: ByteBuffer) {
        // The first field in the layout. Every later field's offset depends on how many bytes this
        // one writes.
        ValueWrapperConverter.write(value.heartOfTheFurnace, buf)
        ValueWrapperConverter2.write(value.scarletProof, buf)
        LongIntPairCodec.write(value.disenchantmentInDeepShadow, buf)
        PairConverter5.write(value.celestialGift, buf)
        TwoPartConverter.write(value.aDayCarvedFromRisingWinds, buf)
        PairConverter3.write(value.aubadeOfMorningstarAndMoon, buf)
        BigPairConverter.write(value.silkenMoonsSerenade, buf)
        FfiConverterPairRecord.write(value.nightOfTheSkysUnveiling, buf)
        DirectConverter3.write(value.obsidianCodex, buf)
        ULongPairConverter2.write(value.scrollOfTheHeroOfCinderCity, buf)
        DualFieldConverter.write(value.goldenTroupe, buf)
        PairConverter7.write(value.songOfDaysPast, buf)
        SingleFieldRecordConverter2.write(value.unfinishedReverie, buf)
        SingleFieldRecordConverter.write(value.fragmentOfHarmonicWhimsy, buf)
        ULongPairConverter.write(value.nighttimeWhispersInTheEchoingWoods, buf)
        RecordConverter2.write(value.marechausseeHunter, buf)
        LzConverter.write(value.vourukashasGlow, buf)
        DirectConverter2.write(value.nymphsDream, buf)
        AmountValueCodec.write(value.desertPavilionChronicle, buf)
        TwoFieldRecordConverter.write(value.flowerOfParadiseLost, buf)
        CountValueCodec.write(value.deepwoodMemories, buf)
        DualValueConverter.write(value.gildedDreams, buf)
        PairRecordConverter.write(value.vermillionHereafter, buf)
        RatioValueCodec.write(value.echoesOfAnOffering, buf)
        PrimitiveWrapperConverter.write(value.huskOfOpulentDreams, buf)
        DirectConverter4.write(value.oceanHuedClam, buf)
        LevelValueCodec.write(value.emblemOfSeveredFate, buf)
        ValueCarrierConverter.write(value.shimenawasReminiscence, buf)
        WrapperValueConverter.write(value.tenacityOfTheMillelith, buf)
        SingleFieldConverter.write(value.archaicPetra, buf)
        DirectConverter1.write(value.noblesseOblige, buf)
        DirectConverter5.write(value.paleFlame, buf)
        DirectConverter6.write(value.retracingBolide, buf)
        WrappedULongConverter.write(value.thunderSoother, buf)
        WrappedValueConverter.write(value.thunderingFury, buf)
        NameValueCodec.write(value.crimsonWitchOfFlames, buf)
        WrapperFfiConverter.write(value.lavawalker, buf)
        PairConverter6.write(value.viridescentVenerer, buf)
        WrapperConverter2.write(value.maidenBeloved, buf)
        WrapperConverter.write(value.heartOfDepth, buf)
        PairConverter4.write(value.blizzardStrayer, buf)
        LBConverter.write(value.wanderersTroupe, buf)
        SingleValueConverter.write(value.gladiatorsFinale, buf)
        SingleFieldWrapperConverter.write(value.finaleOfTheDeepGalleries, buf)
        PairConverter2.write(value.longNightsOath, buf)
        // The last field. Nothing is written after it, so a missing or extra field would only show
        // up as a misread or a leftover byte on the reading side.
        SingleConverter.write(value.bloodstainedChivalry, buf)
  }
  }
