/*
 * Converts the CharacterSpec variants to and from a ByteBuffer for an FFI boundary. Each variant
 * is encoded as a 4-byte Int tag from 1 to 27, followed by that variant's fields in a fixed order.
 * read switches on the tag and pulls each field through the matching scalar or nested converter,
 * and write emits the same tag and fields in the same order. allocationSize adds up the tag and
 * field sizes so a caller can size the buffer before write runs. The three methods share no state
 * but must stay in lockstep: if a variant's tag, field order or field converters differ between
 * them, every byte after the mismatch is read as the wrong field.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * A stateless singleton, so one instance serves every caller and holds nothing between calls. The
 * tag numbers are not grouped by kind: the field-less variants sit at tags 3 to 6, 8, 9, 11 and
 * 20, among variants that carry data. A tag can therefore only be looked up in the table below,
 * never inferred from what the variant holds.
 */
public object CharacterSpecConverter : FfiConverterRustBuffer<CharacterSpec> {
  /**
   * Consumes exactly one encoded CharacterSpec starting at the buffer's current position and
   * leaves the position just after it, so several values can be read back to back. Fields are
   * positional with no names or lengths on the wire, so each converter call must run in the order
   * the fields were written. For example, a buffer holding tag 14 and then one Boolean yields
   * TighnariSpec, with the position advanced by 4 plus the Boolean's size.
   */
  override fun read(buf: ByteBuffer): CharacterSpec {
    // getInt reads the tag in the buffer's current byte order and advances it by 4. An unknown
    // tag, including 0 or a negative number, falls through to the else branch and throws, with
    // those 4 bytes already consumed.
    return when(buf.getInt()) {
      // Eighteen fields in declaration order: nine SecondaryPayload values, then the single
      // PrimaryPayload in tenth position, which is the em field in write, then eight more
      // SecondaryPayload values. The argument order must match the constructor's parameter order,
      // because Kotlin evaluates the arguments left to right and each call takes the next bytes.
      1 -> GeneralStats(
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypePrimaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
        FfiConverterTypeSecondaryPayload.read(buf),
      )
      // Two Booleans followed by one UByte; swapping the UByte into an earlier slot would shift
      // every later byte.
      2 -> GanYuBuild(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
      )
      // Tags 3 to 6 name objects, not constructor calls, so no bytes are read beyond the tag and
      // the same instance is returned each time.
      3 -> EmptyStateThree
      4 -> NoStatsBuild
      5 -> DefaultSpec
      6 -> EmptyStateFive
      // One UByte and then two UShort values, so this variant's payload is wider than a run of
      // flags. With a one-byte UByte and two-byte UShort, it takes 5 bytes after the tag.
      7 -> FurinaBuild(
        FfiConverterUByte.read(buf),
        FfiConverterUShort.read(buf),
        FfiConverterUShort.read(buf),
      )
      // Tags 8 and 9 are also field-less objects and consume only the tag.
      8 -> EmptyStateFour
      9 -> EmptySpec
      // A UByte counter comes first, followed by six Booleans in the order write emits them.
      10 -> MavuikaState(
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // Tag 11 is another field-less object.
      11 -> EmptyStateTwo
      // One UByte and then two Booleans.
      12 -> HuTaoState(
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // Here the UByte is the last field, after three Booleans, unlike most variants, which lead
      // with their UByte.
      13 -> YaeMikoBuild(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
      )
      // A single Boolean is the whole payload.
      14 -> TighnariSpec(
        FfiConverterBoolean.read(buf),
      )
      // Two Booleans and then a UByte stack count.
      15 -> KeQingState(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
      )
      // One Boolean and then one UByte.
      16 -> SkirkSpec(
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
      )
      // Four Booleans and nothing else.
      17 -> PassiveFlags(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // Six fields, with the UByte in third position between two pairs of Booleans and ahead of
      // the last three Booleans.
      18 -> OdetteState(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // A single Boolean.
      19 -> ArlecchinoSpec(
        FfiConverterBoolean.read(buf),
      )
      // Tag 20 is a field-less object, placed between data-carrying tags rather than with the
      // other empty variants.
      20 -> EmptyStateOne
      // Twelve fields: a UByte, a Boolean, a second UByte, then nine Booleans. The largest
      // all-scalar payload in this converter.
      21 -> ColumbinaSpec(
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // UByte, Boolean, UByte.
      22 -> NahidaState(
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
      )
      // The only variant holding nested Reaction values. Their byte count comes from
      // FfiConverterTypeReaction, so this variant's width depends on that converter rather than on
      // fixed scalar sizes.
      23 -> YumemizukiMizukiBuild(
        FfiConverterUByte.read(buf),
        FfiConverterTypeReaction.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterTypeReaction.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // A single Boolean.
      24 -> ChioriSpec(
        FfiConverterBoolean.read(buf),
      )
      // Nine fields that alternate mostly between UByte values and Boolean flags. The sequence is
      // UByte, Boolean, Boolean, then UByte and Boolean three times.
      25 -> VodyanitsaBuild(
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // A Boolean, two UByte counts, then five Booleans.
      26 -> VesnaSpec(
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
      )
      // Two UBytes, three Booleans, a UByte, then a final Boolean.
      27 -> MityaState(
        FfiConverterUByte.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
      )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  /**
   * Returns the exact number of bytes write will produce for this value: 4 for the tag plus each
   * field's size from its own converter. Field-less variants return 4. For GanYuBuild the result
   * is 4 plus two Boolean sizes plus one UByte size, which is 7 if each takes one byte. For
   * ColumbinaSpec, with two UBytes and ten Booleans, it is 4 + 12 = 16 under the same sizes.
   * Underestimating here would leave write short of room.
   */
  override fun allocationSize(value: CharacterSpec): ULong {
    // The when is used as an expression and has no else branch, so it compiles only while every
    // CharacterSpec subtype has a branch. A new variant therefore has to be added here, in read
    // and in write.
    return when(value) {
      is GeneralStats -> {
        (
            4UL
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`hp`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`hpRate`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`atk`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`atkRate`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`def`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`defRate`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`cr`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`cd`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`er`)
            + FfiConverterTypePrimaryPayload.allocationSize(value.`em`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`physicalDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`anemoDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`geoDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`electroDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`dendroDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`hydroDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`pyroDmg`)
            + FfiConverterTypeSecondaryPayload.allocationSize(value.`cryoDmg`)
        )
      }
      is GanYuBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`harmonyBetweenHeavenAndEarthActive`)
            + FfiConverterBoolean.allocationSize(value.`dewDrinkerActive`)
            + FfiConverterUByte.allocationSize(value.`westwardSojournStacks`)
        )
      }
      is EmptyStateThree -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is NoStatsBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is DefaultSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is EmptyStateFive -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is FurinaBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`talent3Level`)
            + FfiConverterUShort.allocationSize(value.`fanfare`)
            + FfiConverterUShort.allocationSize(value.`c2OverflowFanfare`)
        )
      }
      is EmptyStateFour -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is EmptySpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is MavuikaState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`fightingSpirit`)
            + FfiConverterBoolean.allocationSize(value.`giftOfFlamingFlowersActive`)
            + FfiConverterBoolean.allocationSize(value.`kiongoziActive`)
            + FfiConverterBoolean.allocationSize(value.`nightLordsExplicationActive`)
            + FfiConverterBoolean.allocationSize(value.`ashenPriceActive`)
            + FfiConverterBoolean.allocationSize(value.`c4LeaderResolveActive`)
            + FfiConverterBoolean.allocationSize(value.`c6ScorchingRingDefShredActive`)
        )
      }
      is EmptyStateTwo -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is HuTaoState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`talent2Level`)
            + FfiConverterBoolean.allocationSize(value.`paramitaPapilioActive`)
            + FfiConverterBoolean.allocationSize(value.`hpBelow50Percent`)
        )
      }
      is YaeMikoBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`sakuraChannelingActive`)
            + FfiConverterBoolean.allocationSize(value.`c1ElectroDmgBonusActive`)
            + FfiConverterBoolean.allocationSize(value.`c1StellarConductDmgBonusActive`)
            + FfiConverterUByte.allocationSize(value.`c2SakuraLevelEm`)
        )
      }
      is TighnariSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`keenSightActive`)
        )
      }
      is KeQingState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`aristocraticDignityActive`)
            + FfiConverterBoolean.allocationSize(value.`tuningActive`)
            + FfiConverterUByte.allocationSize(value.`tenaciousStarStacks`)
        )
      }
      is SkirkSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`intoTheAbyssAtkIncreaseActive`)
            + FfiConverterUByte.allocationSize(value.`fracturedFlowStacks`)
        )
      }
      is PassiveFlags -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`ladysCodeOfConductActive`)
            + FfiConverterBoolean.allocationSize(value.`lightOfRationalismeActive`)
            + FfiConverterBoolean.allocationSize(value.`morrowAfterTheGoldenDuskActive`)
            + FfiConverterBoolean.allocationSize(value.`narcissusWakesHerEyesUponTheDawnActive`)
        )
      }
      is OdetteState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`pathetiqueOfPateticheskayaActive`)
            + FfiConverterBoolean.allocationSize(value.`stellarJubileeDanceOfAuroreActive`)
            + FfiConverterUByte.allocationSize(value.`marvelousSplendorStacks`)
            + FfiConverterBoolean.allocationSize(value.`c2MarvelousSplendorAtkActive`)
            + FfiConverterBoolean.allocationSize(value.`c2ResShredActive`)
            + FfiConverterBoolean.allocationSize(value.`c6ElevationActive`)
        )
      }
      is ArlecchinoSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`allReprisalsAndArrearsAreMineActive`)
        )
      }
      is EmptyStateOne -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
        )
      }
      is ColumbinaSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`talent3Level`)
            + FfiConverterBoolean.allocationSize(value.`lunarDomainActive`)
            + FfiConverterUByte.allocationSize(value.`lunacyStacks`)
            + FfiConverterBoolean.allocationSize(value.`moonsignBenedictionActive`)
            + FfiConverterBoolean.allocationSize(value.`c1ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c2ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c2LunarBrillianceActive`)
            + FfiConverterBoolean.allocationSize(value.`c3ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c4ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c5ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c6ElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`c6ElementCritDmgActive`)
        )
      }
      is NahidaState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`compassionIlluminatedEm`)
            + FfiConverterBoolean.allocationSize(value.`c2DefShredActive`)
            + FfiConverterUByte.allocationSize(value.`c4StemOfManifestInferenceCount`)
        )
      }
      is YumemizukiMizukiBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`talent2Level`)
            + FfiConverterTypeReaction.allocationSize(value.`dreamdrifterReaction`)
            + FfiConverterBoolean.allocationSize(value.`a4ThoughtsByDayBringDreamsByNightActive`)
            + FfiConverterTypeReaction.allocationSize(value.`twentyThirdNightWaitReaction`)
            + FfiConverterBoolean.allocationSize(value.`c2ResReductionActive`)
            + FfiConverterBoolean.allocationSize(value.`c6StellarSwirlCritActive`)
        )
      }
      is ChioriSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`finishingTouchActive`)
        )
      }
      is VodyanitsaBuild -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`talent2Level`)
            + FfiConverterBoolean.allocationSize(value.`skillResShredActive`)
            + FfiConverterBoolean.allocationSize(value.`a1WanderingVortexResShredActive`)
            + FfiConverterUByte.allocationSize(value.`leadVocalDamageClass`)
            + FfiConverterBoolean.allocationSize(value.`c1WatersInFullSplendorActive`)
            + FfiConverterUByte.allocationSize(value.`twoVoicesDamageClass`)
            + FfiConverterBoolean.allocationSize(value.`c4HealBonusActive`)
            + FfiConverterUByte.allocationSize(value.`c4MaxHpStacks`)
            + FfiConverterBoolean.allocationSize(value.`c6NeverendingSongActive`)
        )
      }
      is VesnaSpec -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterBoolean.allocationSize(value.`radianceStellarSwirlActive`)
            + FfiConverterUByte.allocationSize(value.`a4CryoAnemoPartyCount`)
            + FfiConverterUByte.allocationSize(value.`a4OtherElementPartyCount`)
            + FfiConverterBoolean.allocationSize(value.`c4TruthPrevailsEnhanced`)
            + FfiConverterBoolean.allocationSize(value.`c1StellarSwirlDmgBonusActive`)
            + FfiConverterBoolean.allocationSize(value.`c2MaxDisciplinaryActionActive`)
            + FfiConverterBoolean.allocationSize(value.`c6StellarSwirlElevationActive`)
            + FfiConverterBoolean.allocationSize(value.`splendidPreludeActive`)
        )
      }
      is MityaState -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUByte.allocationSize(value.`a1SteadyStateBeaconCount`)
            + FfiConverterUByte.allocationSize(value.`a4ExplosiveReagentStacks`)
            + FfiConverterBoolean.allocationSize(value.`topSecretProtocolActive`)
            + FfiConverterBoolean.allocationSize(value.`c1DetectionCoreCritDmgActive`)
            + FfiConverterBoolean.allocationSize(value.`c2PolestarFieldResShredActive`)
            + FfiConverterUByte.allocationSize(value.`c2DetectionCoreState`)
            + FfiConverterBoolean.allocationSize(value.`c6StellarConductElevationActive`)
        )
      }
    }
  }

  /**
   * Appends the tag and then the fields at the buffer's current position, advancing it past them.
   * The buffer needs at least allocationSize(value) bytes remaining, since ByteBuffer.putInt
   * throws BufferOverflowException when fewer than 4 bytes are left.
   */
  override fun write(value: CharacterSpec, buf: ByteBuffer) {
    // Each branch writes the same tag that read maps back to this variant, then the fields in
    // read's order.
    when(value) {
      is GeneralStats -> {
        // Tag 1 pairs with the GeneralStats case in read.
        buf.putInt(1)
        FfiConverterTypeSecondaryPayload.write(value.`hp`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`hpRate`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`atk`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`atkRate`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`def`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`defRate`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`cr`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`cd`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`er`, buf)
        // em is the one field written with the PrimaryPayload converter, in tenth position. read
        // and allocationSize use the same converter at the same slot, so the bytes after it line
        // up.
        FfiConverterTypePrimaryPayload.write(value.`em`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`physicalDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`anemoDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`geoDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`electroDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`dendroDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`hydroDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`pyroDmg`, buf)
        FfiConverterTypeSecondaryPayload.write(value.`cryoDmg`, buf)
        // Each branch ends in Unit so that every branch of the when yields the same type.
        Unit
      }
      is GanYuBuild -> {
        // Tag 2; the two Booleans go before the UByte, as read expects.
        buf.putInt(2)
        FfiConverterBoolean.write(value.`harmonyBetweenHeavenAndEarthActive`, buf)
        FfiConverterBoolean.write(value.`dewDrinkerActive`, buf)
        FfiConverterUByte.write(value.`westwardSojournStacks`, buf)
        Unit
      }
      is EmptyStateThree -> {
        // Field-less variants write only their 4-byte tag, matching the 4 that allocationSize
        // returns for them.
        buf.putInt(3)
        Unit
      }
      is NoStatsBuild -> {
        buf.putInt(4)
        Unit
      }
      is DefaultSpec -> {
        buf.putInt(5)
        Unit
      }
      is EmptyStateFive -> {
        buf.putInt(6)
        Unit
      }
      is FurinaBuild -> {
        // Tag 7; the two UShort fields follow the UByte.
        buf.putInt(7)
        FfiConverterUByte.write(value.`talent3Level`, buf)
        // Written through FfiConverterUShort, so it takes that converter's width rather than one
        // byte.
        FfiConverterUShort.write(value.`fanfare`, buf)
        FfiConverterUShort.write(value.`c2OverflowFanfare`, buf)
        Unit
      }
      is EmptyStateFour -> {
        buf.putInt(8)
        Unit
      }
      is EmptySpec -> {
        buf.putInt(9)
        Unit
      }
      is MavuikaState -> {
        // Tag 10; the fightingSpirit UByte leads, then the six flags.
        buf.putInt(10)
        FfiConverterUByte.write(value.`fightingSpirit`, buf)
        FfiConverterBoolean.write(value.`giftOfFlamingFlowersActive`, buf)
        FfiConverterBoolean.write(value.`kiongoziActive`, buf)
        FfiConverterBoolean.write(value.`nightLordsExplicationActive`, buf)
        FfiConverterBoolean.write(value.`ashenPriceActive`, buf)
        FfiConverterBoolean.write(value.`c4LeaderResolveActive`, buf)
        FfiConverterBoolean.write(value.`c6ScorchingRingDefShredActive`, buf)
        Unit
      }
      is EmptyStateTwo -> {
        // Tag 11 carries no fields.
        buf.putInt(11)
        Unit
      }
      is HuTaoState -> {
        // Tag 12; talent2Level goes first, then the two flags.
        buf.putInt(12)
        FfiConverterUByte.write(value.`talent2Level`, buf)
        FfiConverterBoolean.write(value.`paramitaPapilioActive`, buf)
        FfiConverterBoolean.write(value.`hpBelow50Percent`, buf)
        Unit
      }
      is YaeMikoBuild -> {
        // Tag 13; the three flags come first.
        buf.putInt(13)
        FfiConverterBoolean.write(value.`sakuraChannelingActive`, buf)
        FfiConverterBoolean.write(value.`c1ElectroDmgBonusActive`, buf)
        FfiConverterBoolean.write(value.`c1StellarConductDmgBonusActive`, buf)
        // Written last for this variant, to match read's trailing UByte.
        FfiConverterUByte.write(value.`c2SakuraLevelEm`, buf)
        Unit
      }
      is TighnariSpec -> {
        // Tag 14 with one flag.
        buf.putInt(14)
        FfiConverterBoolean.write(value.`keenSightActive`, buf)
        Unit
      }
      is KeQingState -> {
        // Tag 15; the stack count follows the two flags.
        buf.putInt(15)
        FfiConverterBoolean.write(value.`aristocraticDignityActive`, buf)
        FfiConverterBoolean.write(value.`tuningActive`, buf)
        FfiConverterUByte.write(value.`tenaciousStarStacks`, buf)
        Unit
      }
      is SkirkSpec -> {
        // Tag 16.
        buf.putInt(16)
        FfiConverterBoolean.write(value.`intoTheAbyssAtkIncreaseActive`, buf)
        FfiConverterUByte.write(value.`fracturedFlowStacks`, buf)
        Unit
      }
      is PassiveFlags -> {
        // Tag 17; four flags only.
        buf.putInt(17)
        FfiConverterBoolean.write(value.`ladysCodeOfConductActive`, buf)
        FfiConverterBoolean.write(value.`lightOfRationalismeActive`, buf)
        FfiConverterBoolean.write(value.`morrowAfterTheGoldenDuskActive`, buf)
        FfiConverterBoolean.write(value.`narcissusWakesHerEyesUponTheDawnActive`, buf)
        Unit
      }
      is OdetteState -> {
        // Tag 18.
        buf.putInt(18)
        FfiConverterBoolean.write(value.`pathetiqueOfPateticheskayaActive`, buf)
        FfiConverterBoolean.write(value.`stellarJubileeDanceOfAuroreActive`, buf)
        // The stack count sits third, between the first two flags and the last three.
        FfiConverterUByte.write(value.`marvelousSplendorStacks`, buf)
        FfiConverterBoolean.write(value.`c2MarvelousSplendorAtkActive`, buf)
        FfiConverterBoolean.write(value.`c2ResShredActive`, buf)
        FfiConverterBoolean.write(value.`c6ElevationActive`, buf)
        Unit
      }
      is ArlecchinoSpec -> {
        // Tag 19 with one flag.
        buf.putInt(19)
        FfiConverterBoolean.write(value.`allReprisalsAndArrearsAreMineActive`, buf)
        Unit
      }
      is EmptyStateOne -> {
        // Tag 20 carries no fields.
        buf.putInt(20)
        Unit
      }
      is ColumbinaSpec -> {
        // Tag 21; twelve fields follow in the order read consumes them.
        buf.putInt(21)
        FfiConverterUByte.write(value.`talent3Level`, buf)
        FfiConverterBoolean.write(value.`lunarDomainActive`, buf)
        FfiConverterUByte.write(value.`lunacyStacks`, buf)
        FfiConverterBoolean.write(value.`moonsignBenedictionActive`, buf)
        FfiConverterBoolean.write(value.`c1ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c2ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c2LunarBrillianceActive`, buf)
        FfiConverterBoolean.write(value.`c3ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c4ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c5ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c6ElevationActive`, buf)
        FfiConverterBoolean.write(value.`c6ElementCritDmgActive`, buf)
        Unit
      }
      is NahidaState -> {
        // Tag 22.
        buf.putInt(22)
        FfiConverterUByte.write(value.`compassionIlluminatedEm`, buf)
        FfiConverterBoolean.write(value.`c2DefShredActive`, buf)
        FfiConverterUByte.write(value.`c4StemOfManifestInferenceCount`, buf)
        Unit
      }
      is YumemizukiMizukiBuild -> {
        // Tag 23.
        buf.putInt(23)
        FfiConverterUByte.write(value.`talent2Level`, buf)
        // The Reaction converter decides how many bytes this writes, and allocationSize asks the
        // same converter, so the two stay in step.
        FfiConverterTypeReaction.write(value.`dreamdrifterReaction`, buf)
        FfiConverterBoolean.write(value.`a4ThoughtsByDayBringDreamsByNightActive`, buf)
        FfiConverterTypeReaction.write(value.`twentyThirdNightWaitReaction`, buf)
        FfiConverterBoolean.write(value.`c2ResReductionActive`, buf)
        FfiConverterBoolean.write(value.`c6StellarSwirlCritActive`, buf)
        Unit
      }
      is ChioriSpec -> {
        // Tag 24 with one flag.
        buf.putInt(24)
        FfiConverterBoolean.write(value.`finishingTouchActive`, buf)
        Unit
      }
      is VodyanitsaBuild -> {
        // Tag 25; the nine fields alternate between UByte and Boolean in read's order.
        buf.putInt(25)
        FfiConverterUByte.write(value.`talent2Level`, buf)
        FfiConverterBoolean.write(value.`skillResShredActive`, buf)
        FfiConverterBoolean.write(value.`a1WanderingVortexResShredActive`, buf)
        FfiConverterUByte.write(value.`leadVocalDamageClass`, buf)
        FfiConverterBoolean.write(value.`c1WatersInFullSplendorActive`, buf)
        FfiConverterUByte.write(value.`twoVoicesDamageClass`, buf)
        FfiConverterBoolean.write(value.`c4HealBonusActive`, buf)
        FfiConverterUByte.write(value.`c4MaxHpStacks`, buf)
        FfiConverterBoolean.write(value.`c6NeverendingSongActive`, buf)
        Unit
      }
      is VesnaSpec -> {
        // Tag 26.
        buf.putInt(26)
        FfiConverterBoolean.write(value.`radianceStellarSwirlActive`, buf)
        FfiConverterUByte.write(value.`a4CryoAnemoPartyCount`, buf)
        FfiConverterUByte.write(value.`a4OtherElementPartyCount`, buf)
        FfiConverterBoolean.write(value.`c4TruthPrevailsEnhanced`, buf)
        FfiConverterBoolean.write(value.`c1StellarSwirlDmgBonusActive`, buf)
        FfiConverterBoolean.write(value.`c2MaxDisciplinaryActionActive`, buf)
        FfiConverterBoolean.write(value.`c6StellarSwirlElevationActive`, buf)
        FfiConverterBoolean.write(value.`splendidPreludeActive`, buf)
        Unit
      }
      is MityaState -> {
        // Tag 27, the highest tag; read rejects anything above it.
        buf.putInt(27)
        FfiConverterUByte.write(value.`a1SteadyStateBeaconCount`, buf)
        FfiConverterUByte.write(value.`a4ExplosiveReagentStacks`, buf)
        FfiConverterBoolean.write(value.`topSecretProtocolActive`, buf)
        FfiConverterBoolean.write(value.`c1DetectionCoreCritDmgActive`, buf)
        FfiConverterBoolean.write(value.`c2PolestarFieldResShredActive`, buf)
        FfiConverterUByte.write(value.`c2DetectionCoreState`, buf)
        FfiConverterBoolean.write(value.`c6StellarConductElevationActive`, buf)
        // Ends the final branch; nothing else is written after the last field.
        Unit
      }
    }
  }

}
