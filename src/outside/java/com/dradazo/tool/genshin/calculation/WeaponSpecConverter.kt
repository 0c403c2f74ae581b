package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Codec for the WeaponSpec sealed family. Each value is framed as a 4-byte Int tag followed by
 * that variant's fields. read, write and allocationSize must agree on every tag, field list and
 * field order, or every later read from the buffer goes out of step.
 */
public object WeaponSpecConverter: FfiConverterRustBuffer<WeaponSpec> {
    /**
     * Decodes one WeaponSpec starting at the buffer's position and leaves the position just past
     * its last field. Arguments in each branch are evaluated left to right, so their order is the
     * wire order of the fields.
     */
    override fun read(buf: ByteBuffer): WeaponSpec {
        // The tag is read with the buffer's own byte order, big-endian unless the caller changed
        // it. write uses putInt on the same kind of buffer, so both sides must use the same order.
        return when(buf.getInt()) {
            // Tag 1 carries nine Floats and then one Int, in the same order write emits hp,
            // hpRate, atk, atkRate, def, defRate, cr, cd and er, then em. Swapping two Float
            // arguments here would still decode without error but would mix up the stats silently.
            1 -> GeneralWeaponStats(
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                FloatConverter.read(buf),
                IntConverter.read(buf),
            )

            // Variants with no fields are the tag alone. Nothing more is consumed, so the next
            // value starts right after these 4 bytes.
            2 -> BowNone

            // The Optional comes before the UByte here, matching the write order of
            // increaseDmgAction and then increaseDmgTimesArrowInTheAir. An Optional's encoded
            // length can vary, so reading these out of order would misalign every following byte.
            3 -> BowAmosBow(
                OptionalAttackTypeConverter.read(buf),
                UByteConverter.read(buf),
            )

            // These are three fields of three different types: Boolean, UByte, then Optional. This
            // order differs from tag 3 even though one field name is shared, so do not copy
            // argument lists between branches.
            4 -> BowAstralVulturesCrimsonPlumage(
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
                OptionalAttackTypeConverter.read(buf),
            )

            // Tag 5 carries one Boolean, extraDmg. It starts at offset 4, right after the tag.
            5 -> BowSkywardHarp(
                BooleanConverter.read(buf),
            )

            // Tag 6 has the same one-Boolean layout as tag 5, so the tag alone tells the two
            // variants apart.
            6 -> BowTheStringless(
                BooleanConverter.read(buf),
            )

            // Tags 2, 7, 26, 27, 50, 81, 97, 116, 120, 134 and 136 are all distinct fieldless
            // variants. Each must keep its own tag, because read maps every tag back to exactly
            // one object.
            7 -> EmptyWeaponEffect

            // Two Booleans follow the tag: afterChargeHit first, then isChargeHit. Swapping them
            // would still decode, with the flags exchanged.
            8 -> BowHuntersPath(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, state, so its values are limited to 0 through 255.
            9 -> BowFadingTwilight(
                UByteConverter.read(buf),
            )

            // The Optional skillType comes before isEnergyFull, so where the Boolean starts
            // depends on the Optional's encoded length.
            10 -> BowHamayumi(
                OptionalAttackTypeConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // isNormalOrChargeHit comes before hitInWindow. Both are Booleans, so a misordering
            // would not raise an error.
            11 -> BowSlingshot(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The Boolean comes first and the UByte second here, the reverse of tag 16's order.
            12 -> BowTheFirstGreatMagic(
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
            )

            // One Boolean, surroundingEnemiesExist, at offset 4.
            13 -> BowAquaSimulacra(
                BooleanConverter.read(buf),
            )

            // One Boolean, frostFaesFavor.
            14 -> BowGoldenFrostboundOath(
                BooleanConverter.read(buf),
            )

            // Same Optional-then-UByte shape as tag 3. The Optional's length decides where
            // stirringDawnBreezeStacks begins.
            15 -> BowTheDaybreakChronicles(
                OptionalAttackTypeConverter.read(buf),
                UByteConverter.read(buf),
            )

            // The UByte remedyStacks comes first, then the Boolean.
            16 -> BowSilvershowerHeartstrings(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The Boolean comes first and the Float second, as in write. The Float converter is
            // also used by tag 1 and tag 109.
            17 -> BowThunderingPulse(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // UByte then Boolean, the same layout as tag 17.
            18 -> BowPolarStar(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, millennialMovement.
            19 -> BowElegyForTheEnd(
                BooleanConverter.read(buf),
            )

            // One Boolean, hitWeakPoint.
            20 -> BowPrototypeCrescent(
                BooleanConverter.read(buf),
            )

            // One UByte, recoverTimeAfterBurst, in the range 0 through 255.
            21 -> CatalystPrototypeAmber(
                UByteConverter.read(buf),
            )

            // One Boolean, primordialJadeRegaliaEffect.
            22 -> CatalystJadefallsSplendor(
                BooleanConverter.read(buf),
            )

            // Two UBytes, the same-element count before the different-element count. Swapping them
            // decodes without error but exchanges the counts.
            23 -> CatalystAThousandFloatingDreams(
                UByteConverter.read(buf),
                UByteConverter.read(buf),
            )

            // One Boolean, atkBonus.
            24 -> CatalystThrillingTalesOfDragonSlayers(
                BooleanConverter.read(buf),
            )

            // One Boolean, extraDmg, with the same layout as tags 5 and 59.
            25 -> CatalystSkywardAtlas(
                BooleanConverter.read(buf),
            )

            // Fieldless. The 4-byte tag is the whole value, so nothing more is consumed.
            26 -> NoneEffectTwo

            // Fieldless like tag 26. The next value in the buffer starts right after these 4
            // bytes.
            27 -> SwordNoEffect

            // One Boolean, enemyPyroOrElectroAffected.
            28 -> SwordLionsRoar(
                BooleanConverter.read(buf),
            )

            // One Boolean, hpAbove90Percent.
            29 -> SwordHarbingerOfDawn(
                BooleanConverter.read(buf),
            )

            // One UByte, increaseDmgStacks.
            30 -> SwordIronSting(
                UByteConverter.read(buf),
            )

            // This layout is UByte, Optional, Boolean, with the Optional in the middle. The length
            // of that Optional decides where the Boolean starts.
            31 -> SwordSilverLight(
                UByteConverter.read(buf),
            )

            // The UByte verdantStacks comes first, then the Boolean radianceStellarGlimmer.
            32 -> SwordNewBough(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // This tag decodes a nested Element through ElementConverter. Its length is whatever
            // that codec reads, so the UByte after it depends on that codec staying in step with
            // its own write.
            33 -> SwordMistsplitterReforged(
                ElementConverter.read(buf),
                UByteConverter.read(buf),
            )

            // One Boolean, cursedParasol.
            34 -> SwordToukabouShigure(
                BooleanConverter.read(buf),
            )

            // One Boolean, pickUpLeaf.
            35 -> SwordSapwoodBlade(
                BooleanConverter.read(buf),
            )

            // Two UBytes, selfHpChangeStack before otherHpChangeStack, the same shape as tag 23.
            36 -> SwordSplendorOfTranquilWaters(
                UByteConverter.read(buf),
                UByteConverter.read(buf),
            )

            // One Boolean, enableEffect.
            37 -> CatalystSacrificialJade(
                BooleanConverter.read(buf),
            )

            // One UByte, hpChangeStack.
            38 -> CatalystTomeOfTheEternalFlow(
                UByteConverter.read(buf),
            )

            // One Boolean, gainMirrorOfNight.
            39 -> CatalystStarcallersWatch(
                BooleanConverter.read(buf),
            )

            // The UByte harmonicMovement comes first, then the Boolean contrapuntal.
            40 -> ClaymoreForgedByTheGoldenMelody(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // elementalReactionTriggered, then moonsignAscendantGleam. Tag 89 uses the same pair
            // in the same order.
            41 -> ClaymoreMasterKey(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, targetedReactionTriggered.
            42 -> ClaymoreFlameForgedInsight(
                BooleanConverter.read(buf),
            )

            // One UByte, melusineHelpedCount.
            43 -> ClaymoreUltimateOverlordsMegaMagicSword(
                UByteConverter.read(buf),
            )

            // One Boolean, atkConversionActive.
            44 -> ClaymoreMakhairaAquamarine(
                BooleanConverter.read(buf),
            )

            // isBurstHit first, then tunaOnrush.
            45 -> ClaymoreLuxuriousSeaLord(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // isNormalOrChargeHit first, then enemyCryoInfused.
            46 -> ClaymoreSnowTombedStarsilver(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // gainScrochingBrilliance first, then inNightsoul, using the field names exactly as
            // write spells them.
            47 -> ClaymoreAThousandBlazingSuns(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, usedElementalSkill.
            48 -> CatalystOathswornEye(
                BooleanConverter.read(buf),
            )

            // One Boolean, hpBelowHalf.
            49 -> PolearmStaffOfHoma(
                BooleanConverter.read(buf),
            )

            // Fieldless. This is a different object from EmptyClaymoreState at tag 120, so each
            // must keep its own tag.
            50 -> EmptyWeaponState

            // One Boolean, isBurstHit.
            51 -> PolearmTheCatch(
                BooleanConverter.read(buf),
            )

            // One Boolean, isNormalAttack.
            52 -> PolearmWhiteTassel(
                BooleanConverter.read(buf),
            )

            // The UInt comes before the Boolean. Only tags 53, 55 and 88 read through
            // UIntConverter.
            53 -> PolearmWavebreakersFin(
                UIntConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, isSlime.
            54 -> PolearmBlackTassel(
                BooleanConverter.read(buf),
            )

            // A single UInt, enemiesNearby, read with UIntConverter rather than the UByte
            // converter most counts here use.
            55 -> PolearmDeathmatch(
                UIntConverter.read(buf),
            )

            // pickedUpParticle first, then isNormalOrChargeHit.
            56 -> PolearmCrescentPike(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, burningStacks.
            57 -> PolearmLumidouceElegy(
                UByteConverter.read(buf),
            )

            // One Boolean, burstActive.
            58 -> PolearmEngulfingLightning(
                BooleanConverter.read(buf),
            )

            // One Boolean, extraDmg, with the same layout as tags 5 and 25.
            59 -> PolearmSkywardSpine(
                BooleanConverter.read(buf),
            )

            // One Boolean, isSkillHit.
            60 -> PolearmKitainCrossSpear(
                BooleanConverter.read(buf),
            )

            // One Boolean, isHydroPyroAffected.
            61 -> PolearmDragonsBane(
                BooleanConverter.read(buf),
            )

            // One Boolean, isSkillHit.
            62 -> SwordFesteringDesire(
                BooleanConverter.read(buf),
            )

            // One UByte, stoicSymbolStacks.
            63 -> SwordTheDockhandsAssistant(
                UByteConverter.read(buf),
            )

            // The UByte atkBonusStack comes first, then notOnTheField.
            64 -> PolearmCalamityQueller(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // notOnTheField comes first here and is followed by isHealing. Tag 64 puts a UByte
            // ahead of the same flag name.
            65 -> PolearmSymphonistOfScents(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, isAfterElementalReaction.
            66 -> PolearmMissiveWindspear(
                BooleanConverter.read(buf),
            )

            // One Boolean, isSkillHit.
            67 -> PolearmBriefPavilionChatter(
                BooleanConverter.read(buf),
            )

            // isSkillHit first, then isAfterParterSkillHit.
            68 -> PolearmMountainBracingBolt(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, increaseAtkStacks.
            69 -> PolearmPrimordialJadeWingedSpear(
                UByteConverter.read(buf),
            )

            // skillActive first, then zeroEnergy.
            70 -> SwordAzurelight(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The UByte resonatedElementCount comes first, then hitOpponent.
            71 -> SwordExaiphanesBlade(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The UByte lakeHuedLamentStacks comes first, then stellarGlimmerDmgApplies.
            72 -> SwordWhitelakeFrostfeather(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, afterElementalSkill.
            73 -> SwordLightbearingMoonshard(
                BooleanConverter.read(buf),
            )

            // burstHit first, then hexereiSecretRite.
            74 -> SwordAthameArtis(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, odeToFlowersStacks.
            75 -> SwordPeakPatrolSong(
                UByteConverter.read(buf),
            )

            // One UByte, bondOfLifeStacks.
            76 -> SwordAbsolution(
                UByteConverter.read(buf),
            )

            // The Optional comes first, then the Boolean. The Optional's length decides where
            // geoDmgTriggered starts.
            77 -> SwordUrakuMisugiri(
                OptionalAttackTypeConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, foliarIncision.
            78 -> SwordLightOfFoliarIncision(
                BooleanConverter.read(buf),
            )

            // One UByte, grandHymnStacks.
            79 -> SwordKeyOfKhajNisut(
                UByteConverter.read(buf),
            )

            // One UByte, wavespikeStacks.
            80 -> SwordHaranGeppakuFutsu(
                UByteConverter.read(buf),
            )

            // Fieldless. NoneEffectOne and NoneEffectTwo at tag 26 are separate objects and must
            // not share a tag.
            81 -> NoneEffectOne

            // The UByte atkStacks comes first, then protectedByShield. Tags 106 and 127 use the
            // same pair in the same order.
            82 -> SwordSummitShaper(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, songOfResistance.
            83 -> SwordFreedomSworn(
                BooleanConverter.read(buf),
            )

            // One Boolean, skypiercingMight.
            84 -> SwordSkywardBlade(
                BooleanConverter.read(buf),
            )

            // One Boolean, tookDmg.
            85 -> SwordAquilaFavonia(
                BooleanConverter.read(buf),
            )

            // elementalReactionTriggered first, then stellarGlimmerTriggered.
            86 -> SwordEmberwell(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The Boolean comes first, then the Float moveDistanceRatio. Apart from tags 1 and
            // 109, this is the only branch that reads a Float.
            87 -> SwordHereticsMoltenBlade(
                BooleanConverter.read(buf),
                FloatConverter.read(buf),
            )

            // The Boolean burstHit comes first, then the UInt maxEnergy.
            88 -> SwordMoonweaversDawn(
                BooleanConverter.read(buf),
                UIntConverter.read(buf),
            )

            // Two Booleans in the same order as tag 41: the reaction flag first, then
            // moonsignAscendantGleam.
            89 -> SwordSerenitysCall(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // protectedByShield first, then isNormalOrChargeHit.
            90 -> SwordCalamityOfEshu(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, afterElementalSkill.
            91 -> SwordFluteOfEzpitzal(
                BooleanConverter.read(buf),
            )

            // isNormalHit first, then afterSprint.
            92 -> SwordSturdyBone(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, noArkhe.
            93 -> SwordSwordOfNarzissenkreuz(
                BooleanConverter.read(buf),
            )

            // isSkillHit first, then afterElementalSkill.
            94 -> SwordFleuveCendreFerryman(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // afterElementalSkill first, then bondOfLifeCleared.
            95 -> SwordFinaleOfTheDeep(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The four arguments alternate Boolean, UByte, Boolean, UByte: the skill flag and its
            // stacks, then the burst flag and its stacks.
            96 -> SwordWolfFang(
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
            )

            // Fieldless, so only the 4-byte tag is consumed.
            97 -> NoEffectWeapon

            // One Boolean, normalChargedPlungeHit.
            98 -> SwordKagotsurubeIsshin(
                BooleanConverter.read(buf),
            )

            // One Boolean, isSkillHit.
            99 -> SwordCinnabarSpindle(
                BooleanConverter.read(buf),
            )

            // normalChargedHit first, then travelerEquipped.
            100 -> SwordSwordOfDescension(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // isNormalOrChargeHit first, then normalChargedCritHit.
            101 -> SwordTheBlackSword(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, harmonicFull.
            102 -> SwordTheFlute(
                BooleanConverter.read(buf),
            )

            // One UByte, sealStacks.
            103 -> ClaymoreVerdict(
                UByteConverter.read(buf),
            )

            // Three Booleans: skillHit, damaged, notShielded. Nothing in the bytes marks which is
            // which, so only their order does.
            104 -> ClaymoreBeaconOfTheReedSea(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, isNormalOrChargedAttack.
            105 -> ClaymoreRedhornStonethresher(
                BooleanConverter.read(buf),
            )

            // The UByte atkStacks comes first, then protectedByShield, the same as tags 82 and
            // 127.
            106 -> ClaymoreTheUnforged(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, bannerHymnActive.
            107 -> ClaymoreSongOfBrokenPines(
                BooleanConverter.read(buf),
            )

            // One UByte, vacuumBlades.
            108 -> ClaymoreSkywardPride(
                UByteConverter.read(buf),
            )

            // One Float, bondOfLifePercentage, read through the same FloatConverter as tag 1.
            109 -> PolearmCrimsonMoonsSemblance(
                FloatConverter.read(buf),
            )

            // isPyroReactionTriggered first, then elementalAttack.
            110 -> ClaymoreEarthShaker(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, canopyFavorStacks.
            111 -> ClaymoreFangOfTheMountainKing(
                UByteConverter.read(buf),
            )

            // One UByte, transcendenceStacks.
            112 -> ClaymoreATeaspoonOfTranscendence(
                UByteConverter.read(buf),
            )

            // One Boolean, targetHpBelow30Percent.
            113 -> ClaymoreWolfsGravestone(
                BooleanConverter.read(buf),
            )

            // The UByte fourWindsHymnStacks comes first, then hexereiSecretRite.
            114 -> ClaymoreGestOfTheMightyWolf(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, killEnemyStacks.
            115 -> ClaymoreBlackcliffSlasher(
                UByteConverter.read(buf),
            )

            // Fieldless. The value is the tag alone.
            116 -> ClaymoreNoEffect

            // One Boolean, isNormalOrChargeHit.
            117 -> ClaymorePrototypeArchaic(
                BooleanConverter.read(buf),
            )

            // One Boolean, enemyHydroOrElectroInfused.
            118 -> ClaymoreRainslasher(
                BooleanConverter.read(buf),
            )

            // One UByte, focusStacks.
            119 -> ClaymoreRoyalGreatsword(
                UByteConverter.read(buf),
            )

            // Fieldless. This object is distinct from ClaymoreNoEffect at tag 116.
            120 -> EmptyClaymoreState

            // One UByte, waveStacks.
            121 -> ClaymoreSerpentSpine(
                UByteConverter.read(buf),
            )

            // One Boolean, protectedByShield.
            122 -> ClaymoreTheBell(
                BooleanConverter.read(buf),
            )

            // Three Booleans: unforgivable, irreparable, then hexereiSecretRite.
            123 -> PolearmDisasterAndRemorse(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // afterBurst first, then lunarChargedTriggered.
            124 -> PolearmBloodsoakedRuins(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // afterSkillOrBurst first, then electrifyingEdict.
            125 -> PolearmFracturedHalo(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, dreamOfTheScarletSandsStacks.
            126 -> PolearmStaffOfTheScarletSands(
                UByteConverter.read(buf),
            )

            // The UByte atkStacks comes first, then protectedByShield, the same as tags 82 and
            // 106.
            127 -> PolearmVortexVanquisher(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, pathfindersLight.
            128 -> CatalystAngelosHeptades(
                BooleanConverter.read(buf),
            )

            // One Boolean, bountifulSeasSacredWine.
            129 -> CatalystNocturnesCurtainCall(
                BooleanConverter.read(buf),
            )

            // secretOfLies first, then moonOfTruth.
            130 -> CatalystReliquaryOfTruth(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // Two Booleans come first, and the UByte bloomReaction is last.
            131 -> CatalystNightweaversLookingGlass(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
            )

            // dawnsFirstHue first, then twilightsSplendor.
            132 -> CatalystVividNotions(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, kaguraDanceStacks.
            133 -> CatalystKagurasVerity(
                UByteConverter.read(buf),
            )

            // Fieldless. Only the tag is consumed.
            134 -> CatalystUnspecified

            // One UByte, theme.
            135 -> CatalystTheWidsith(
                UByteConverter.read(buf),
            )

            // Fieldless. CatalystNoEffect and CatalystUnspecified at tag 134 stay separate objects
            // with separate tags.
            136 -> CatalystNoEffect

            // One UByte, stacks.
            137 -> CatalystMappaMare(
                UByteConverter.read(buf),
            )

            // One Boolean, hydroOrElectroAffected.
            138 -> CatalystMagicGuide(
                BooleanConverter.read(buf),
            )

            // Three Booleans, in order: swirlTriggered, skillHit, burstHit.
            139 -> CatalystSunnyMorningSleepIn(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, scorchingSummerStacks.
            140 -> CatalystSurfsUp(
                UByteConverter.read(buf),
            )

            // One Boolean, isPlungeAttack.
            141 -> CatalystCranesEchoingCall(
                BooleanConverter.read(buf),
            )

            // UByte, Optional, Boolean. The Optional's length in the middle decides where
            // isStellarConduct starts.
            142 -> CatalystCashflowSupervision(
                UByteConverter.read(buf),
                OptionalAttackTypeConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The Boolean isNormalAttack comes first, then the UByte stacks, the reverse of tag
            // 145.
            143 -> CatalystTulaytullahsRemembrance(
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
            )

            // One Boolean, normalAttack.
            144 -> CatalystEverlastingMoonglow(
                BooleanConverter.read(buf),
            )

            // The UByte goldenMajestyStacks comes first, then protectedByShield.
            145 -> CatalystMemoryOfDust(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One UByte, boundlessBlessingStacks.
            146 -> CatalystLostPrayerToTheSacredWinds(
                UByteConverter.read(buf),
            )

            // chargedAttackHit first, then elementalSkillHit.
            147 -> CatalystDawningFrost(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // One Boolean, afterElementalSkill.
            148 -> CatalystEtherlightSpindlelute(
                BooleanConverter.read(buf),
            )

            // windsOfDevotion first, then windsOfDefiance.
            149 -> SwordBeyondTheChrysalis(
                BooleanConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // The UByte vaticVintageStacks comes first, then the Boolean.
            150 -> CatalystHymnOfTheMaelstrom(
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // Boolean, UByte, Boolean: crystalCompounding, the stacks, then
            // stellarConductDmgApplies.
            151 -> CatalystStarsealedEdict(
                BooleanConverter.read(buf),
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            // Two UBytes, the cryo count before the electro count, then radianceStellarGlimmer.
            // Any tag not listed here reaches else and throws.
            152 -> CatalystWintersHeavyHeart(
                UByteConverter.read(buf),
                UByteConverter.read(buf),
                BooleanConverter.read(buf),
            )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }
    
    /**
     * Returns the exact number of bytes write will produce for this value, so a caller can size
     * the buffer before writing. Each branch is the 4-byte tag plus the sizes of the fields in the
     * same order write emits them. The when is the returned expression, so the compiler rejects a
     * WeaponSpec subtype with no branch.
     */
    override fun allocationSize(value: WeaponSpec): ULong {
        // The size of a variant with an Optional field depends on whether that field is present,
        // because the Optional converter is asked about the actual value. So the size cannot be
        // cached per variant.
        return when(value) {
            is GeneralWeaponStats -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FloatConverter.allocationSize(value.hp)
                    + FloatConverter.allocationSize(value.hpRate)
                    + FloatConverter.allocationSize(value.atk)
                    + FloatConverter.allocationSize(value.atkRate)
                    + FloatConverter.allocationSize(value.def)
                    + FloatConverter.allocationSize(value.defRate)
                    + FloatConverter.allocationSize(value.cr)
                    + FloatConverter.allocationSize(value.cd)
                    + FloatConverter.allocationSize(value.er)
                    + IntConverter.allocationSize(value.em)
                )
            }

            is BowNone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is BowAmosBow -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + OptionalAttackTypeConverter.allocationSize(value.increaseDmgAction)
                    + UByteConverter.allocationSize(value.increaseDmgTimesArrowInTheAir)
                )
            }

            is BowAstralVulturesCrimsonPlumage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.increaseAtk)
                    + UByteConverter.allocationSize(value.differenceElementalCharacterSize)
                    + OptionalAttackTypeConverter.allocationSize(value.increaseDmgAction)
                )
            }

            is BowSkywardHarp -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.extraDmg)
                )
            }

            is BowTheStringless -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isElementalOrBurst)
                )
            }

            is EmptyWeaponEffect -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is BowHuntersPath -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterChargeHit)
                    + BooleanConverter.allocationSize(value.isChargeHit)
                )
            }

            is BowFadingTwilight -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.state)
                )
            }

            is BowHamayumi -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + OptionalAttackTypeConverter.allocationSize(value.skillType)
                    + BooleanConverter.allocationSize(value.isEnergyFull)
                )
            }

            is BowSlingshot -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                    + BooleanConverter.allocationSize(value.hitInWindow)
                )
            }

            is BowTheFirstGreatMagic -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isChargeHit)
                    + UByteConverter.allocationSize(value.sameElementalPartyMemberCount)
                )
            }

            is BowAquaSimulacra -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.surroundingEnemiesExist)
                )
            }

            is BowGoldenFrostboundOath -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.frostFaesFavor)
                )
            }

            is BowTheDaybreakChronicles -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + OptionalAttackTypeConverter.allocationSize(value.increaseDmgAction)
                    + UByteConverter.allocationSize(value.stirringDawnBreezeStacks)
                )
            }

            is BowSilvershowerHeartstrings -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.remedyStacks)
                    + BooleanConverter.allocationSize(value.threeStacksBurstCritRate)
                )
            }

            is BowThunderingPulse -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.thunderEmblemStacks)
                    + BooleanConverter.allocationSize(value.isNormalAttack)
                )
            }

            is BowPolarStar -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.ashenNightstarStacks)
                    + BooleanConverter.allocationSize(value.isSkillOrBurst)
                )
            }

            is BowElegyForTheEnd -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.millennialMovement)
                )
            }

            is BowPrototypeCrescent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.hitWeakPoint)
                )
            }

            is CatalystPrototypeAmber -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.recoverTimeAfterBurst)
                )
            }

            is CatalystJadefallsSplendor -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.primordialJadeRegaliaEffect)
                )
            }

            is CatalystAThousandFloatingDreams -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.partySameElementTypeCount)
                    + UByteConverter.allocationSize(value.partyDiffElementTypeCount)
                )
            }

            is CatalystThrillingTalesOfDragonSlayers -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.atkBonus)
                )
            }

            is CatalystSkywardAtlas -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.extraDmg)
                )
            }

            is NoneEffectTwo -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is SwordNoEffect -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is SwordLionsRoar -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.enemyPyroOrElectroAffected)
                )
            }

            is SwordHarbingerOfDawn -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.hpAbove90Percent)
                )
            }

            is SwordIronSting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.increaseDmgStacks)
                )
            }

            is SwordSilverLight -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.emStacks)
                )
            }

            is SwordNewBough -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.verdantStacks)
                    + BooleanConverter.allocationSize(value.radianceStellarGlimmer)
                )
            }

            is SwordMistsplitterReforged -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + ElementConverter.allocationSize(value.characterElementType)
                    + UByteConverter.allocationSize(value.mistsplittersEmblemLevel)
                )
            }

            is SwordToukabouShigure -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.cursedParasol)
                )
            }

            is SwordSapwoodBlade -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.pickUpLeaf)
                )
            }

            is SwordSplendorOfTranquilWaters -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.selfHpChangeStack)
                    + UByteConverter.allocationSize(value.otherHpChangeStack)
                )
            }

            is CatalystSacrificialJade -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.enableEffect)
                )
            }

            is CatalystTomeOfTheEternalFlow -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.hpChangeStack)
                )
            }

            is CatalystStarcallersWatch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.gainMirrorOfNight)
                )
            }

            is ClaymoreForgedByTheGoldenMelody -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.harmonicMovement)
                    + BooleanConverter.allocationSize(value.contrapuntal)
                )
            }

            is ClaymoreMasterKey -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.elementalReactionTriggered)
                    + BooleanConverter.allocationSize(value.moonsignAscendantGleam)
                )
            }

            is ClaymoreFlameForgedInsight -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.targetedReactionTriggered)
                )
            }

            is ClaymoreUltimateOverlordsMegaMagicSword -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.melusineHelpedCount)
                )
            }

            is ClaymoreMakhairaAquamarine -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.atkConversionActive)
                )
            }

            is ClaymoreLuxuriousSeaLord -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isBurstHit)
                    + BooleanConverter.allocationSize(value.tunaOnrush)
                )
            }

            is ClaymoreSnowTombedStarsilver -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                    + BooleanConverter.allocationSize(value.enemyCryoInfused)
                )
            }

            is ClaymoreAThousandBlazingSuns -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.gainScrochingBrilliance)
                    + BooleanConverter.allocationSize(value.inNightsoul)
                )
            }

            is CatalystOathswornEye -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.usedElementalSkill)
                )
            }

            is PolearmStaffOfHoma -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.hpBelowHalf)
                )
            }

            is EmptyWeaponState -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is PolearmTheCatch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isBurstHit)
                )
            }

            is PolearmWhiteTassel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalAttack)
                )
            }

            is PolearmWavebreakersFin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UIntConverter.allocationSize(value.partyEnergyCapacity)
                    + BooleanConverter.allocationSize(value.isBurstHit)
                )
            }

            is PolearmBlackTassel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSlime)
                )
            }

            is PolearmDeathmatch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UIntConverter.allocationSize(value.enemiesNearby)
                )
            }

            is PolearmCrescentPike -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.pickedUpParticle)
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                )
            }

            is PolearmLumidouceElegy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.burningStacks)
                )
            }

            is PolearmEngulfingLightning -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.burstActive)
                )
            }

            is PolearmSkywardSpine -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.extraDmg)
                )
            }

            is PolearmKitainCrossSpear -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                )
            }

            is PolearmDragonsBane -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isHydroPyroAffected)
                )
            }

            is SwordFesteringDesire -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                )
            }

            is SwordTheDockhandsAssistant -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.stoicSymbolStacks)
                )
            }

            is PolearmCalamityQueller -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.atkBonusStack)
                    + BooleanConverter.allocationSize(value.notOnTheField)
                )
            }

            is PolearmSymphonistOfScents -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.notOnTheField)
                    + BooleanConverter.allocationSize(value.isHealing)
                )
            }

            is PolearmMissiveWindspear -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isAfterElementalReaction)
                )
            }

            is PolearmBriefPavilionChatter -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                )
            }

            is PolearmMountainBracingBolt -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                    + BooleanConverter.allocationSize(value.isAfterParterSkillHit)
                )
            }

            is PolearmPrimordialJadeWingedSpear -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.increaseAtkStacks)
                )
            }

            is SwordAzurelight -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.skillActive)
                    + BooleanConverter.allocationSize(value.zeroEnergy)
                )
            }

            is SwordExaiphanesBlade -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.resonatedElementCount)
                    + BooleanConverter.allocationSize(value.hitOpponent)
                )
            }

            is SwordWhitelakeFrostfeather -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.lakeHuedLamentStacks)
                    + BooleanConverter.allocationSize(value.stellarGlimmerDmgApplies)
                )
            }

            is SwordLightbearingMoonshard -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                )
            }

            is SwordAthameArtis -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.burstHit)
                    + BooleanConverter.allocationSize(value.hexereiSecretRite)
                )
            }

            is SwordPeakPatrolSong -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.odeToFlowersStacks)
                )
            }

            is SwordAbsolution -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.bondOfLifeStacks)
                )
            }

            is SwordUrakuMisugiri -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + OptionalAttackTypeConverter.allocationSize(value.increaseDmgAction)
                    + BooleanConverter.allocationSize(value.geoDmgTriggered)
                )
            }

            is SwordLightOfFoliarIncision -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.foliarIncision)
                )
            }

            is SwordKeyOfKhajNisut -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.grandHymnStacks)
                )
            }

            is SwordHaranGeppakuFutsu -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.wavespikeStacks)
                )
            }

            is NoneEffectOne -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is SwordSummitShaper -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.atkStacks)
                    + BooleanConverter.allocationSize(value.protectedByShield)
                )
            }

            is SwordFreedomSworn -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.songOfResistance)
                )
            }

            is SwordSkywardBlade -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.skypiercingMight)
                )
            }

            is SwordAquilaFavonia -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.tookDmg)
                )
            }

            is SwordEmberwell -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.elementalReactionTriggered)
                    + BooleanConverter.allocationSize(value.stellarGlimmerTriggered)
                )
            }

            is SwordHereticsMoltenBlade -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                    + FloatConverter.allocationSize(value.moveDistanceRatio)
                )
            }

            is SwordMoonweaversDawn -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.burstHit)
                    + UIntConverter.allocationSize(value.maxEnergy)
                )
            }

            is SwordSerenitysCall -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.elementalReactionTriggered)
                    + BooleanConverter.allocationSize(value.moonsignAscendantGleam)
                )
            }

            is SwordCalamityOfEshu -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.protectedByShield)
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                )
            }

            is SwordFluteOfEzpitzal -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                )
            }

            is SwordSturdyBone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalHit)
                    + BooleanConverter.allocationSize(value.afterSprint)
                )
            }

            is SwordSwordOfNarzissenkreuz -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.noArkhe)
                )
            }

            is SwordFleuveCendreFerryman -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                )
            }

            is SwordFinaleOfTheDeep -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                    + BooleanConverter.allocationSize(value.bondOfLifeCleared)
                )
            }

            is SwordWolfFang -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.skillHit)
                    + UByteConverter.allocationSize(value.elementalSkillHitStacks)
                    + BooleanConverter.allocationSize(value.burstHit)
                    + UByteConverter.allocationSize(value.elementalBurstHitStacks)
                )
            }

            is NoEffectWeapon -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is SwordKagotsurubeIsshin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.normalChargedPlungeHit)
                )
            }

            is SwordCinnabarSpindle -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isSkillHit)
                )
            }

            is SwordSwordOfDescension -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.normalChargedHit)
                    + BooleanConverter.allocationSize(value.travelerEquipped)
                )
            }

            is SwordTheBlackSword -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                    + BooleanConverter.allocationSize(value.normalChargedCritHit)
                )
            }

            is SwordTheFlute -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.harmonicFull)
                )
            }

            is ClaymoreVerdict -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.sealStacks)
                )
            }

            is ClaymoreBeaconOfTheReedSea -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.skillHit)
                    + BooleanConverter.allocationSize(value.damaged)
                    + BooleanConverter.allocationSize(value.notShielded)
                )
            }

            is ClaymoreRedhornStonethresher -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalOrChargedAttack)
                )
            }

            is ClaymoreTheUnforged -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.atkStacks)
                    + BooleanConverter.allocationSize(value.protectedByShield)
                )
            }

            is ClaymoreSongOfBrokenPines -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.bannerHymnActive)
                )
            }

            is ClaymoreSkywardPride -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.vacuumBlades)
                )
            }

            is PolearmCrimsonMoonsSemblance -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FloatConverter.allocationSize(value.bondOfLifePercentage)
                )
            }

            is ClaymoreEarthShaker -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isPyroReactionTriggered)
                    + BooleanConverter.allocationSize(value.elementalAttack)
                )
            }

            is ClaymoreFangOfTheMountainKing -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.canopyFavorStacks)
                )
            }

            is ClaymoreATeaspoonOfTranscendence -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.transcendenceStacks)
                )
            }

            is ClaymoreWolfsGravestone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.targetHpBelow30Percent)
                )
            }

            is ClaymoreGestOfTheMightyWolf -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.fourWindsHymnStacks)
                    + BooleanConverter.allocationSize(value.hexereiSecretRite)
                )
            }

            is ClaymoreBlackcliffSlasher -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.killEnemyStacks)
                )
            }

            is ClaymoreNoEffect -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is ClaymorePrototypeArchaic -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalOrChargeHit)
                )
            }

            is ClaymoreRainslasher -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.enemyHydroOrElectroInfused)
                )
            }

            is ClaymoreRoyalGreatsword -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.focusStacks)
                )
            }

            is EmptyClaymoreState -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is ClaymoreSerpentSpine -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.waveStacks)
                )
            }

            is ClaymoreTheBell -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.protectedByShield)
                )
            }

            is PolearmDisasterAndRemorse -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.unforgivable)
                    + BooleanConverter.allocationSize(value.irreparable)
                    + BooleanConverter.allocationSize(value.hexereiSecretRite)
                )
            }

            is PolearmBloodsoakedRuins -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterBurst)
                    + BooleanConverter.allocationSize(value.lunarChargedTriggered)
                )
            }

            is PolearmFracturedHalo -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterSkillOrBurst)
                    + BooleanConverter.allocationSize(value.electrifyingEdict)
                )
            }

            is PolearmStaffOfTheScarletSands -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.dreamOfTheScarletSandsStacks)
                )
            }

            is PolearmVortexVanquisher -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.atkStacks)
                    + BooleanConverter.allocationSize(value.protectedByShield)
                )
            }

            is CatalystAngelosHeptades -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.pathfindersLight)
                )
            }

            is CatalystNocturnesCurtainCall -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.bountifulSeasSacredWine)
                )
            }

            is CatalystReliquaryOfTruth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.secretOfLies)
                    + BooleanConverter.allocationSize(value.moonOfTruth)
                )
            }

            is CatalystNightweaversLookingGlass -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.prayerOfTheFarNorth)
                    + BooleanConverter.allocationSize(value.newMoonVerse)
                    + UByteConverter.allocationSize(value.bloomReaction)
                )
            }

            is CatalystVividNotions -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.dawnsFirstHue)
                    + BooleanConverter.allocationSize(value.twilightsSplendor)
                )
            }

            is CatalystKagurasVerity -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.kaguraDanceStacks)
                )
            }

            is CatalystUnspecified -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is CatalystTheWidsith -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.theme)
                )
            }

            is CatalystNoEffect -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }

            is CatalystMappaMare -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.stacks)
                )
            }

            is CatalystMagicGuide -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.hydroOrElectroAffected)
                )
            }

            is CatalystSunnyMorningSleepIn -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.swirlTriggered)
                    + BooleanConverter.allocationSize(value.skillHit)
                    + BooleanConverter.allocationSize(value.burstHit)
                )
            }

            is CatalystSurfsUp -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.scorchingSummerStacks)
                )
            }

            is CatalystCranesEchoingCall -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isPlungeAttack)
                )
            }

            is CatalystCashflowSupervision -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.goldenBloodTideStacks)
                    + OptionalAttackTypeConverter.allocationSize(value.increaseDmgAction)
                    + BooleanConverter.allocationSize(value.isStellarConduct)
                )
            }

            is CatalystTulaytullahsRemembrance -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.isNormalAttack)
                    + UByteConverter.allocationSize(value.bygoneAzureTeardropStacks)
                )
            }

            is CatalystEverlastingMoonglow -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.normalAttack)
                )
            }

            is CatalystMemoryOfDust -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.goldenMajestyStacks)
                    + BooleanConverter.allocationSize(value.protectedByShield)
                )
            }

            is CatalystLostPrayerToTheSacredWinds -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.boundlessBlessingStacks)
                )
            }

            is CatalystDawningFrost -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.chargedAttackHit)
                    + BooleanConverter.allocationSize(value.elementalSkillHit)
                )
            }

            is CatalystEtherlightSpindlelute -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.afterElementalSkill)
                )
            }

            is SwordBeyondTheChrysalis -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.windsOfDevotion)
                    + BooleanConverter.allocationSize(value.windsOfDefiance)
                )
            }

            is CatalystHymnOfTheMaelstrom -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.vaticVintageStacks)
                    + BooleanConverter.allocationSize(value.frozenOrStellarSwirlTriggered)
                )
            }

            is CatalystStarsealedEdict -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + BooleanConverter.allocationSize(value.crystalCompounding)
                    + UByteConverter.allocationSize(value.lawOfCombustionStacks)
                    + BooleanConverter.allocationSize(value.stellarConductDmgApplies)
                )
            }

            is CatalystWintersHeavyHeart -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + UByteConverter.allocationSize(value.cryoPartyMemberCount)
                    + UByteConverter.allocationSize(value.electroPartyMemberCount)
                    + BooleanConverter.allocationSize(value.radianceStellarGlimmer)
                )
            }
        }
    }
    
    /**
     * Writes the tag and then each field in the same order read consumes them. The buffer must
     * have at least allocationSize(value) bytes remaining. If it has fewer, the relative put calls
     * throw, and the position may be left partway through a value.
     */
    override fun write(value: WeaponSpec, buf: ByteBuffer) {
        // The trailing let turns this when into an expression, so the compiler demands a branch
        // for every WeaponSpec subtype. Without it, a new subtype would write nothing at all.
        when(value) {
            is GeneralWeaponStats -> {
                // Tag 1 must match the 1 branch in read. Every putInt here is the value read's
                // when dispatches on, so renumbering any branch breaks data that has already been
                // encoded.
                buf.putInt(1)
                // write "this.hp" (Float)
                FloatConverter.write(value.hp, buf)
                // write "this.hpRate" (Float)
                FloatConverter.write(value.hpRate, buf)
                // write "this.atk" (Float)
                FloatConverter.write(value.atk, buf)
                // write "this.atkRate" (Float)
                FloatConverter.write(value.atkRate, buf)
                // write "this.def" (Float)
                FloatConverter.write(value.def, buf)
                // write "this.defRate" (Float)
                FloatConverter.write(value.defRate, buf)
                // write "this.cr" (Float)
                FloatConverter.write(value.cr, buf)
                // write "this.cd" (Float)
                FloatConverter.write(value.cd, buf)
                // write "this.er" (Float)
                FloatConverter.write(value.er, buf)
                // write "this.em" (Int)
                IntConverter.write(value.em, buf)
            }
            
            is BowNone -> {
                // A fieldless variant writes only its 4-byte tag, which matches its 4UL size.
                buf.putInt(2)
            }
            is BowAmosBow -> {
                // The Optional is written before the UByte, the same order read uses.
                buf.putInt(3)
                // write "this.increaseDmgAction" (Option)
                OptionalAttackTypeConverter.write(value.increaseDmgAction, buf)
                // write "this.increaseDmgTimesArrowInTheAir" (UByte)
                UByteConverter.write(value.increaseDmgTimesArrowInTheAir, buf)
            }
            is BowAstralVulturesCrimsonPlumage -> {
                // Written as Boolean, UByte, Optional, matching read's argument order for tag 4.
                buf.putInt(4)
                // write "this.increaseAtk" (Boolean)
                BooleanConverter.write(value.increaseAtk, buf)
                // write "this.differenceElementalCharacterSize" (UByte)
                UByteConverter.write(value.differenceElementalCharacterSize, buf)
                // write "this.increaseDmgAction" (Option)
                OptionalAttackTypeConverter.write(value.increaseDmgAction, buf)
            }
            is BowSkywardHarp -> {
                // Tag 5 must match read's 5 branch. One Boolean follows, so the size is 4 plus
                // that Boolean's size.
                buf.putInt(5)
                // write "this.extraDmg" (Boolean)
                BooleanConverter.write(value.extraDmg, buf)
            }
            is BowTheStringless -> {
                // Tag 6 has the same layout as tag 5, so this number is the only thing that
                // separates them on decode.
                buf.putInt(6)
                // write "this.isElementalOrBurst" (Boolean)
                BooleanConverter.write(value.isElementalOrBurst, buf)
            }
            is EmptyWeaponEffect -> {
                // Fieldless. Only the 4-byte tag is written, which matches the 4UL in
                // allocationSize.
                buf.putInt(7)
            }
            is BowHuntersPath -> {
                // Tag 8, then afterChargeHit before isChargeHit, the order read's two Booleans
                // take.
                buf.putInt(8)
                // write "this.afterChargeHit" (Boolean)
                BooleanConverter.write(value.afterChargeHit, buf)
                // write "this.isChargeHit" (Boolean)
                BooleanConverter.write(value.isChargeHit, buf)
            }
            is BowFadingTwilight -> {
                // Tag 9, then one UByte at offset 4.
                buf.putInt(9)
                // write "this.state" (UByte)
                UByteConverter.write(value.state, buf)
            }
            is BowHamayumi -> {
                // Tag 10, then the Optional before the Boolean, matching read's 10 branch.
                buf.putInt(10)
                // write "this.skillType" (Option)
                OptionalAttackTypeConverter.write(value.skillType, buf)
                // write "this.isEnergyFull" (Boolean)
                BooleanConverter.write(value.isEnergyFull, buf)
            }
            is BowSlingshot -> {
                // Tag 11, then two Booleans. Swapping these writes would still decode, with the
                // two flags exchanged.
                buf.putInt(11)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
                // write "this.hitInWindow" (Boolean)
                BooleanConverter.write(value.hitInWindow, buf)
            }
            is BowTheFirstGreatMagic -> {
                // Tag 12 writes the Boolean before the UByte, unlike tag 16.
                buf.putInt(12)
                // write "this.isChargeHit" (Boolean)
                BooleanConverter.write(value.isChargeHit, buf)
                // write "this.sameElementalPartyMemberCount" (UByte)
                UByteConverter.write(value.sameElementalPartyMemberCount, buf)
            }
            is BowAquaSimulacra -> {
                // Tag 13, then one Boolean.
                buf.putInt(13)
                // write "this.surroundingEnemiesExist" (Boolean)
                BooleanConverter.write(value.surroundingEnemiesExist, buf)
            }
            is BowGoldenFrostboundOath -> {
                // Tag 14, then one Boolean.
                buf.putInt(14)
                // write "this.frostFaesFavor" (Boolean)
                BooleanConverter.write(value.frostFaesFavor, buf)
            }
            is BowTheDaybreakChronicles -> {
                // Tag 15, then the Optional, then the UByte, the same order as tag 3.
                buf.putInt(15)
                // write "this.increaseDmgAction" (Option)
                OptionalAttackTypeConverter.write(value.increaseDmgAction, buf)
                // write "this.stirringDawnBreezeStacks" (UByte)
                UByteConverter.write(value.stirringDawnBreezeStacks, buf)
            }
            is BowSilvershowerHeartstrings -> {
                // Tag 16, then the UByte, then the Boolean.
                buf.putInt(16)
                // write "this.remedyStacks" (UByte)
                UByteConverter.write(value.remedyStacks, buf)
                // write "this.threeStacksBurstCritRate" (Boolean)
                BooleanConverter.write(value.threeStacksBurstCritRate, buf)
            }
            is BowThunderingPulse -> {
                // Tag 17, then the UByte thunderEmblemStacks, then the Boolean, as read's 17
                // branch consumes them.
                buf.putInt(17)
                // write "this.thunderEmblemStacks" (UByte)
                UByteConverter.write(value.thunderEmblemStacks, buf)
                // write "this.isNormalAttack" (Boolean)
                BooleanConverter.write(value.isNormalAttack, buf)
            }
            is BowPolarStar -> {
                // Tag 18 has the same UByte-then-Boolean layout as tag 17.
                buf.putInt(18)
                // write "this.ashenNightstarStacks" (UByte)
                UByteConverter.write(value.ashenNightstarStacks, buf)
                // write "this.isSkillOrBurst" (Boolean)
                BooleanConverter.write(value.isSkillOrBurst, buf)
            }
            is BowElegyForTheEnd -> {
                // Tag 19, then one Boolean.
                buf.putInt(19)
                // write "this.millennialMovement" (Boolean)
                BooleanConverter.write(value.millennialMovement, buf)
            }
            is BowPrototypeCrescent -> {
                // Tag 20, then one Boolean.
                buf.putInt(20)
                // write "this.hitWeakPoint" (Boolean)
                BooleanConverter.write(value.hitWeakPoint, buf)
            }
            is CatalystPrototypeAmber -> {
                // Tag 21, then one UByte.
                buf.putInt(21)
                // write "this.recoverTimeAfterBurst" (UByte)
                UByteConverter.write(value.recoverTimeAfterBurst, buf)
            }
            is CatalystJadefallsSplendor -> {
                // Tag 22, then one Boolean.
                buf.putInt(22)
                // write "this.primordialJadeRegaliaEffect" (Boolean)
                BooleanConverter.write(value.primordialJadeRegaliaEffect, buf)
            }
            is CatalystAThousandFloatingDreams -> {
                // Tag 23, then two UBytes, with the same-element count first.
                buf.putInt(23)
                // write "this.partySameElementTypeCount" (UByte)
                UByteConverter.write(value.partySameElementTypeCount, buf)
                // write "this.partyDiffElementTypeCount" (UByte)
                UByteConverter.write(value.partyDiffElementTypeCount, buf)
            }
            is CatalystThrillingTalesOfDragonSlayers -> {
                // Tag 24, then one Boolean.
                buf.putInt(24)
                // write "this.atkBonus" (Boolean)
                BooleanConverter.write(value.atkBonus, buf)
            }
            is CatalystSkywardAtlas -> {
                // Tag 25, then one Boolean.
                buf.putInt(25)
                // write "this.extraDmg" (Boolean)
                BooleanConverter.write(value.extraDmg, buf)
            }
            is NoneEffectTwo -> {
                // Fieldless tag 26, 4 bytes in total.
                buf.putInt(26)
            }
            is SwordNoEffect -> {
                // Fieldless tag 27, 4 bytes in total.
                buf.putInt(27)
            }
            is SwordLionsRoar -> {
                // Tag 28, then one Boolean.
                buf.putInt(28)
                // write "this.enemyPyroOrElectroAffected" (Boolean)
                BooleanConverter.write(value.enemyPyroOrElectroAffected, buf)
            }
            is SwordHarbingerOfDawn -> {
                // Tag 29, then one Boolean.
                buf.putInt(29)
                // write "this.hpAbove90Percent" (Boolean)
                BooleanConverter.write(value.hpAbove90Percent, buf)
            }
            is SwordIronSting -> {
                // Tag 30, then one UByte.
                buf.putInt(30)
                // write "this.increaseDmgStacks" (UByte)
                UByteConverter.write(value.increaseDmgStacks, buf)
            }
            is SwordSilverLight -> {
                // Tag 31, then one UByte, emStacks, which is all read's 31 branch consumes.
                buf.putInt(31)
                // write "this.emStacks" (UByte)
                UByteConverter.write(value.emStacks, buf)
            }
            is SwordNewBough -> {
                // Tag 32, then the UByte, then the Boolean.
                buf.putInt(32)
                // write "this.verdantStacks" (UByte)
                UByteConverter.write(value.verdantStacks, buf)
                // write "this.radianceStellarGlimmer" (Boolean)
                BooleanConverter.write(value.radianceStellarGlimmer, buf)
            }
            is SwordMistsplitterReforged -> {
                // The nested Element is delegated to ElementConverter, whose write must produce
                // exactly ElementConverter.allocationSize bytes for the total size to hold.
                buf.putInt(33)
                // write "this.characterElementType" (Element)
                ElementConverter.write(value.characterElementType, buf)
                // write "this.mistsplittersEmblemLevel" (UByte)
                UByteConverter.write(value.mistsplittersEmblemLevel, buf)
            }
            is SwordToukabouShigure -> {
                // Tag 34, then one Boolean.
                buf.putInt(34)
                // write "this.cursedParasol" (Boolean)
                BooleanConverter.write(value.cursedParasol, buf)
            }
            is SwordSapwoodBlade -> {
                // Tag 35, then one Boolean.
                buf.putInt(35)
                // write "this.pickUpLeaf" (Boolean)
                BooleanConverter.write(value.pickUpLeaf, buf)
            }
            is SwordSplendorOfTranquilWaters -> {
                // Tag 36, then two UBytes, self before other.
                buf.putInt(36)
                // write "this.selfHpChangeStack" (UByte)
                UByteConverter.write(value.selfHpChangeStack, buf)
                // write "this.otherHpChangeStack" (UByte)
                UByteConverter.write(value.otherHpChangeStack, buf)
            }
            is CatalystSacrificialJade -> {
                // Tag 37, then one Boolean.
                buf.putInt(37)
                // write "this.enableEffect" (Boolean)
                BooleanConverter.write(value.enableEffect, buf)
            }
            is CatalystTomeOfTheEternalFlow -> {
                // Tag 38, then one UByte.
                buf.putInt(38)
                // write "this.hpChangeStack" (UByte)
                UByteConverter.write(value.hpChangeStack, buf)
            }
            is CatalystStarcallersWatch -> {
                // Tag 39, then one Boolean.
                buf.putInt(39)
                // write "this.gainMirrorOfNight" (Boolean)
                BooleanConverter.write(value.gainMirrorOfNight, buf)
            }
            is ClaymoreForgedByTheGoldenMelody -> {
                // Tag 40, then the UByte, then the Boolean.
                buf.putInt(40)
                // write "this.harmonicMovement" (UByte)
                UByteConverter.write(value.harmonicMovement, buf)
                // write "this.contrapuntal" (Boolean)
                BooleanConverter.write(value.contrapuntal, buf)
            }
            is ClaymoreMasterKey -> {
                // Tag 41, then two Booleans in the same order as tag 89.
                buf.putInt(41)
                // write "this.elementalReactionTriggered" (Boolean)
                BooleanConverter.write(value.elementalReactionTriggered, buf)
                // write "this.moonsignAscendantGleam" (Boolean)
                BooleanConverter.write(value.moonsignAscendantGleam, buf)
            }
            is ClaymoreFlameForgedInsight -> {
                // Tag 42, then one Boolean.
                buf.putInt(42)
                // write "this.targetedReactionTriggered" (Boolean)
                BooleanConverter.write(value.targetedReactionTriggered, buf)
            }
            is ClaymoreUltimateOverlordsMegaMagicSword -> {
                // Tag 43, then one UByte.
                buf.putInt(43)
                // write "this.melusineHelpedCount" (UByte)
                UByteConverter.write(value.melusineHelpedCount, buf)
            }
            is ClaymoreMakhairaAquamarine -> {
                // Tag 44, then one Boolean.
                buf.putInt(44)
                // write "this.atkConversionActive" (Boolean)
                BooleanConverter.write(value.atkConversionActive, buf)
            }
            is ClaymoreLuxuriousSeaLord -> {
                // Tag 45, then isBurstHit before tunaOnrush.
                buf.putInt(45)
                // write "this.isBurstHit" (Boolean)
                BooleanConverter.write(value.isBurstHit, buf)
                // write "this.tunaOnrush" (Boolean)
                BooleanConverter.write(value.tunaOnrush, buf)
            }
            is ClaymoreSnowTombedStarsilver -> {
                // Tag 46, then isNormalOrChargeHit before enemyCryoInfused.
                buf.putInt(46)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
                // write "this.enemyCryoInfused" (Boolean)
                BooleanConverter.write(value.enemyCryoInfused, buf)
            }
            is ClaymoreAThousandBlazingSuns -> {
                // Tag 47, then two Booleans in field order.
                buf.putInt(47)
                // write "this.gainScrochingBrilliance" (Boolean)
                BooleanConverter.write(value.gainScrochingBrilliance, buf)
                // write "this.inNightsoul" (Boolean)
                BooleanConverter.write(value.inNightsoul, buf)
            }
            is CatalystOathswornEye -> {
                // Tag 48, then one Boolean.
                buf.putInt(48)
                // write "this.usedElementalSkill" (Boolean)
                BooleanConverter.write(value.usedElementalSkill, buf)
            }
            is PolearmStaffOfHoma -> {
                // Tag 49, then one Boolean.
                buf.putInt(49)
                // write "this.hpBelowHalf" (Boolean)
                BooleanConverter.write(value.hpBelowHalf, buf)
            }
            is EmptyWeaponState -> {
                // Fieldless tag 50. It must differ from tag 120, or read could not return the
                // right object.
                buf.putInt(50)
            }
            is PolearmTheCatch -> {
                // Tag 51, then one Boolean.
                buf.putInt(51)
                // write "this.isBurstHit" (Boolean)
                BooleanConverter.write(value.isBurstHit, buf)
            }
            is PolearmWhiteTassel -> {
                // Tag 52, then one Boolean.
                buf.putInt(52)
                // write "this.isNormalAttack" (Boolean)
                BooleanConverter.write(value.isNormalAttack, buf)
            }
            is PolearmWavebreakersFin -> {
                // UInt, then Boolean, matching the UInt converter used for this field in read and
                // allocationSize.
                buf.putInt(53)
                // write "this.partyEnergyCapacity" (UInt)
                UIntConverter.write(value.partyEnergyCapacity, buf)
                // write "this.isBurstHit" (Boolean)
                BooleanConverter.write(value.isBurstHit, buf)
            }
            is PolearmBlackTassel -> {
                // Tag 54, then one Boolean.
                buf.putInt(54)
                // write "this.isSlime" (Boolean)
                BooleanConverter.write(value.isSlime, buf)
            }
            is PolearmDeathmatch -> {
                // Tag 55, then one UInt, written with UIntConverter as read and allocationSize
                // also use.
                buf.putInt(55)
                // write "this.enemiesNearby" (UInt)
                UIntConverter.write(value.enemiesNearby, buf)
            }
            is PolearmCrescentPike -> {
                // Tag 56, then pickedUpParticle before isNormalOrChargeHit.
                buf.putInt(56)
                // write "this.pickedUpParticle" (Boolean)
                BooleanConverter.write(value.pickedUpParticle, buf)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
            }
            is PolearmLumidouceElegy -> {
                // Tag 57, then one UByte.
                buf.putInt(57)
                // write "this.burningStacks" (UByte)
                UByteConverter.write(value.burningStacks, buf)
            }
            is PolearmEngulfingLightning -> {
                // Tag 58, then one Boolean.
                buf.putInt(58)
                // write "this.burstActive" (Boolean)
                BooleanConverter.write(value.burstActive, buf)
            }
            is PolearmSkywardSpine -> {
                // Tag 59, then one Boolean.
                buf.putInt(59)
                // write "this.extraDmg" (Boolean)
                BooleanConverter.write(value.extraDmg, buf)
            }
            is PolearmKitainCrossSpear -> {
                // Tag 60, then one Boolean.
                buf.putInt(60)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
            }
            is PolearmDragonsBane -> {
                // Tag 61, then one Boolean.
                buf.putInt(61)
                // write "this.isHydroPyroAffected" (Boolean)
                BooleanConverter.write(value.isHydroPyroAffected, buf)
            }
            is SwordFesteringDesire -> {
                // Tag 62, then one Boolean.
                buf.putInt(62)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
            }
            is SwordTheDockhandsAssistant -> {
                // Tag 63, then one UByte.
                buf.putInt(63)
                // write "this.stoicSymbolStacks" (UByte)
                UByteConverter.write(value.stoicSymbolStacks, buf)
            }
            is PolearmCalamityQueller -> {
                // Tag 64, then the UByte, then notOnTheField.
                buf.putInt(64)
                // write "this.atkBonusStack" (UByte)
                UByteConverter.write(value.atkBonusStack, buf)
                // write "this.notOnTheField" (Boolean)
                BooleanConverter.write(value.notOnTheField, buf)
            }
            is PolearmSymphonistOfScents -> {
                // Tag 65, with notOnTheField first this time, then isHealing.
                buf.putInt(65)
                // write "this.notOnTheField" (Boolean)
                BooleanConverter.write(value.notOnTheField, buf)
                // write "this.isHealing" (Boolean)
                BooleanConverter.write(value.isHealing, buf)
            }
            is PolearmMissiveWindspear -> {
                // Tag 66, then one Boolean.
                buf.putInt(66)
                // write "this.isAfterElementalReaction" (Boolean)
                BooleanConverter.write(value.isAfterElementalReaction, buf)
            }
            is PolearmBriefPavilionChatter -> {
                // Tag 67, then one Boolean.
                buf.putInt(67)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
            }
            is PolearmMountainBracingBolt -> {
                // Tag 68, then isSkillHit before isAfterParterSkillHit.
                buf.putInt(68)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
                // write "this.isAfterParterSkillHit" (Boolean)
                BooleanConverter.write(value.isAfterParterSkillHit, buf)
            }
            is PolearmPrimordialJadeWingedSpear -> {
                // Tag 69, then one UByte.
                buf.putInt(69)
                // write "this.increaseAtkStacks" (UByte)
                UByteConverter.write(value.increaseAtkStacks, buf)
            }
            is SwordAzurelight -> {
                // Tag 70, then skillActive before zeroEnergy.
                buf.putInt(70)
                // write "this.skillActive" (Boolean)
                BooleanConverter.write(value.skillActive, buf)
                // write "this.zeroEnergy" (Boolean)
                BooleanConverter.write(value.zeroEnergy, buf)
            }
            is SwordExaiphanesBlade -> {
                // Tag 71, then the UByte, then the Boolean.
                buf.putInt(71)
                // write "this.resonatedElementCount" (UByte)
                UByteConverter.write(value.resonatedElementCount, buf)
                // write "this.hitOpponent" (Boolean)
                BooleanConverter.write(value.hitOpponent, buf)
            }
            is SwordWhitelakeFrostfeather -> {
                // Tag 72, then the UByte, then the Boolean.
                buf.putInt(72)
                // write "this.lakeHuedLamentStacks" (UByte)
                UByteConverter.write(value.lakeHuedLamentStacks, buf)
                // write "this.stellarGlimmerDmgApplies" (Boolean)
                BooleanConverter.write(value.stellarGlimmerDmgApplies, buf)
            }
            is SwordLightbearingMoonshard -> {
                // Tag 73, then one Boolean.
                buf.putInt(73)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
            }
            is SwordAthameArtis -> {
                // Tag 74, then burstHit before hexereiSecretRite.
                buf.putInt(74)
                // write "this.burstHit" (Boolean)
                BooleanConverter.write(value.burstHit, buf)
                // write "this.hexereiSecretRite" (Boolean)
                BooleanConverter.write(value.hexereiSecretRite, buf)
            }
            is SwordPeakPatrolSong -> {
                // Tag 75, then one UByte.
                buf.putInt(75)
                // write "this.odeToFlowersStacks" (UByte)
                UByteConverter.write(value.odeToFlowersStacks, buf)
            }
            is SwordAbsolution -> {
                // Tag 76, then one UByte.
                buf.putInt(76)
                // write "this.bondOfLifeStacks" (UByte)
                UByteConverter.write(value.bondOfLifeStacks, buf)
            }
            is SwordUrakuMisugiri -> {
                // Tag 77, then the Optional before the Boolean, so the Boolean's offset depends on
                // the Optional's length.
                buf.putInt(77)
                // write "this.increaseDmgAction" (Option)
                OptionalAttackTypeConverter.write(value.increaseDmgAction, buf)
                // write "this.geoDmgTriggered" (Boolean)
                BooleanConverter.write(value.geoDmgTriggered, buf)
            }
            is SwordLightOfFoliarIncision -> {
                // Tag 78, then one Boolean.
                buf.putInt(78)
                // write "this.foliarIncision" (Boolean)
                BooleanConverter.write(value.foliarIncision, buf)
            }
            is SwordKeyOfKhajNisut -> {
                // Tag 79, then one UByte.
                buf.putInt(79)
                // write "this.grandHymnStacks" (UByte)
                UByteConverter.write(value.grandHymnStacks, buf)
            }
            is SwordHaranGeppakuFutsu -> {
                // Tag 80, then one UByte.
                buf.putInt(80)
                // write "this.wavespikeStacks" (UByte)
                UByteConverter.write(value.wavespikeStacks, buf)
            }
            is NoneEffectOne -> {
                // Fieldless tag 81, 4 bytes in total.
                buf.putInt(81)
            }
            is SwordSummitShaper -> {
                // Tag 82, then the UByte, then protectedByShield, the same as tags 106 and 127.
                buf.putInt(82)
                // write "this.atkStacks" (UByte)
                UByteConverter.write(value.atkStacks, buf)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
            }
            is SwordFreedomSworn -> {
                // Tag 83, then one Boolean.
                buf.putInt(83)
                // write "this.songOfResistance" (Boolean)
                BooleanConverter.write(value.songOfResistance, buf)
            }
            is SwordSkywardBlade -> {
                // Tag 84, then one Boolean.
                buf.putInt(84)
                // write "this.skypiercingMight" (Boolean)
                BooleanConverter.write(value.skypiercingMight, buf)
            }
            is SwordAquilaFavonia -> {
                // Tag 85, then one Boolean.
                buf.putInt(85)
                // write "this.tookDmg" (Boolean)
                BooleanConverter.write(value.tookDmg, buf)
            }
            is SwordEmberwell -> {
                // Tag 86, then two Booleans in field order.
                buf.putInt(86)
                // write "this.elementalReactionTriggered" (Boolean)
                BooleanConverter.write(value.elementalReactionTriggered, buf)
                // write "this.stellarGlimmerTriggered" (Boolean)
                BooleanConverter.write(value.stellarGlimmerTriggered, buf)
            }
            is SwordHereticsMoltenBlade -> {
                // Boolean, then Float, the same order as read for tag 87.
                buf.putInt(87)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
                // write "this.moveDistanceRatio" (Float)
                FloatConverter.write(value.moveDistanceRatio, buf)
            }
            is SwordMoonweaversDawn -> {
                // Boolean, then UInt, the reverse of tag 53's order.
                buf.putInt(88)
                // write "this.burstHit" (Boolean)
                BooleanConverter.write(value.burstHit, buf)
                // write "this.maxEnergy" (UInt)
                UIntConverter.write(value.maxEnergy, buf)
            }
            is SwordSerenitysCall -> {
                // Tag 89, then two Booleans.
                buf.putInt(89)
                // write "this.elementalReactionTriggered" (Boolean)
                BooleanConverter.write(value.elementalReactionTriggered, buf)
                // write "this.moonsignAscendantGleam" (Boolean)
                BooleanConverter.write(value.moonsignAscendantGleam, buf)
            }
            is SwordCalamityOfEshu -> {
                // Tag 90, then protectedByShield before isNormalOrChargeHit.
                buf.putInt(90)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
            }
            is SwordFluteOfEzpitzal -> {
                // Tag 91, then one Boolean.
                buf.putInt(91)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
            }
            is SwordSturdyBone -> {
                // Tag 92, then isNormalHit before afterSprint.
                buf.putInt(92)
                // write "this.isNormalHit" (Boolean)
                BooleanConverter.write(value.isNormalHit, buf)
                // write "this.afterSprint" (Boolean)
                BooleanConverter.write(value.afterSprint, buf)
            }
            is SwordSwordOfNarzissenkreuz -> {
                // Tag 93, then one Boolean.
                buf.putInt(93)
                // write "this.noArkhe" (Boolean)
                BooleanConverter.write(value.noArkhe, buf)
            }
            is SwordFleuveCendreFerryman -> {
                // Tag 94, then isSkillHit before afterElementalSkill.
                buf.putInt(94)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
            }
            is SwordFinaleOfTheDeep -> {
                // Tag 95, then afterElementalSkill before bondOfLifeCleared.
                buf.putInt(95)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
                // write "this.bondOfLifeCleared" (Boolean)
                BooleanConverter.write(value.bondOfLifeCleared, buf)
            }
            is SwordWolfFang -> {
                // Four fields alternate Boolean and UByte. Their order must match the four
                // arguments read passes for tag 96.
                buf.putInt(96)
                // write "this.skillHit" (Boolean)
                BooleanConverter.write(value.skillHit, buf)
                // write "this.elementalSkillHitStacks" (UByte)
                UByteConverter.write(value.elementalSkillHitStacks, buf)
                // write "this.burstHit" (Boolean)
                BooleanConverter.write(value.burstHit, buf)
                // write "this.elementalBurstHitStacks" (UByte)
                UByteConverter.write(value.elementalBurstHitStacks, buf)
            }
            is NoEffectWeapon -> {
                // Fieldless tag 97, 4 bytes in total.
                buf.putInt(97)
            }
            is SwordKagotsurubeIsshin -> {
                // Tag 98, then one Boolean.
                buf.putInt(98)
                // write "this.normalChargedPlungeHit" (Boolean)
                BooleanConverter.write(value.normalChargedPlungeHit, buf)
            }
            is SwordCinnabarSpindle -> {
                // Tag 99, then one Boolean.
                buf.putInt(99)
                // write "this.isSkillHit" (Boolean)
                BooleanConverter.write(value.isSkillHit, buf)
            }
            is SwordSwordOfDescension -> {
                // Tag 100, then two Booleans.
                buf.putInt(100)
                // write "this.normalChargedHit" (Boolean)
                BooleanConverter.write(value.normalChargedHit, buf)
                // write "this.travelerEquipped" (Boolean)
                BooleanConverter.write(value.travelerEquipped, buf)
            }
            is SwordTheBlackSword -> {
                // Tag 101, then two Booleans.
                buf.putInt(101)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
                // write "this.normalChargedCritHit" (Boolean)
                BooleanConverter.write(value.normalChargedCritHit, buf)
            }
            is SwordTheFlute -> {
                // Tag 102, then one Boolean.
                buf.putInt(102)
                // write "this.harmonicFull" (Boolean)
                BooleanConverter.write(value.harmonicFull, buf)
            }
            is ClaymoreVerdict -> {
                // Tag 103, then one UByte.
                buf.putInt(103)
                // write "this.sealStacks" (UByte)
                UByteConverter.write(value.sealStacks, buf)
            }
            is ClaymoreBeaconOfTheReedSea -> {
                // Tag 104, then three Booleans, whose order alone identifies them.
                buf.putInt(104)
                // write "this.skillHit" (Boolean)
                BooleanConverter.write(value.skillHit, buf)
                // write "this.damaged" (Boolean)
                BooleanConverter.write(value.damaged, buf)
                // write "this.notShielded" (Boolean)
                BooleanConverter.write(value.notShielded, buf)
            }
            is ClaymoreRedhornStonethresher -> {
                // Tag 105, then one Boolean.
                buf.putInt(105)
                // write "this.isNormalOrChargedAttack" (Boolean)
                BooleanConverter.write(value.isNormalOrChargedAttack, buf)
            }
            is ClaymoreTheUnforged -> {
                // Tag 106, then the UByte, then the Boolean.
                buf.putInt(106)
                // write "this.atkStacks" (UByte)
                UByteConverter.write(value.atkStacks, buf)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
            }
            is ClaymoreSongOfBrokenPines -> {
                // Tag 107, then one Boolean.
                buf.putInt(107)
                // write "this.bannerHymnActive" (Boolean)
                BooleanConverter.write(value.bannerHymnActive, buf)
            }
            is ClaymoreSkywardPride -> {
                // Tag 108, then one UByte.
                buf.putInt(108)
                // write "this.vacuumBlades" (UByte)
                UByteConverter.write(value.vacuumBlades, buf)
            }
            is PolearmCrimsonMoonsSemblance -> {
                // Tag 109, then one Float, the only field of this variant.
                buf.putInt(109)
                // write "this.bondOfLifePercentage" (Float)
                FloatConverter.write(value.bondOfLifePercentage, buf)
            }
            is ClaymoreEarthShaker -> {
                // Tag 110, then two Booleans.
                buf.putInt(110)
                // write "this.isPyroReactionTriggered" (Boolean)
                BooleanConverter.write(value.isPyroReactionTriggered, buf)
                // write "this.elementalAttack" (Boolean)
                BooleanConverter.write(value.elementalAttack, buf)
            }
            is ClaymoreFangOfTheMountainKing -> {
                // Tag 111, then one UByte.
                buf.putInt(111)
                // write "this.canopyFavorStacks" (UByte)
                UByteConverter.write(value.canopyFavorStacks, buf)
            }
            is ClaymoreATeaspoonOfTranscendence -> {
                // Tag 112, then one UByte.
                buf.putInt(112)
                // write "this.transcendenceStacks" (UByte)
                UByteConverter.write(value.transcendenceStacks, buf)
            }
            is ClaymoreWolfsGravestone -> {
                // Tag 113, then one Boolean.
                buf.putInt(113)
                // write "this.targetHpBelow30Percent" (Boolean)
                BooleanConverter.write(value.targetHpBelow30Percent, buf)
            }
            is ClaymoreGestOfTheMightyWolf -> {
                // Tag 114, then the UByte, then the Boolean.
                buf.putInt(114)
                // write "this.fourWindsHymnStacks" (UByte)
                UByteConverter.write(value.fourWindsHymnStacks, buf)
                // write "this.hexereiSecretRite" (Boolean)
                BooleanConverter.write(value.hexereiSecretRite, buf)
            }
            is ClaymoreBlackcliffSlasher -> {
                // Tag 115, then one UByte.
                buf.putInt(115)
                // write "this.killEnemyStacks" (UByte)
                UByteConverter.write(value.killEnemyStacks, buf)
            }
            is ClaymoreNoEffect -> {
                // Fieldless tag 116.
                buf.putInt(116)
            }
            is ClaymorePrototypeArchaic -> {
                // Tag 117, then one Boolean.
                buf.putInt(117)
                // write "this.isNormalOrChargeHit" (Boolean)
                BooleanConverter.write(value.isNormalOrChargeHit, buf)
            }
            is ClaymoreRainslasher -> {
                // Tag 118, then one Boolean.
                buf.putInt(118)
                // write "this.enemyHydroOrElectroInfused" (Boolean)
                BooleanConverter.write(value.enemyHydroOrElectroInfused, buf)
            }
            is ClaymoreRoyalGreatsword -> {
                // Tag 119, then one UByte.
                buf.putInt(119)
                // write "this.focusStacks" (UByte)
                UByteConverter.write(value.focusStacks, buf)
            }
            is EmptyClaymoreState -> {
                // Fieldless tag 120. It is kept apart from tag 50.
                buf.putInt(120)
            }
            is ClaymoreSerpentSpine -> {
                // Tag 121, then one UByte.
                buf.putInt(121)
                // write "this.waveStacks" (UByte)
                UByteConverter.write(value.waveStacks, buf)
            }
            is ClaymoreTheBell -> {
                // Tag 122, then one Boolean.
                buf.putInt(122)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
            }
            is PolearmDisasterAndRemorse -> {
                // Tag 123, then three Booleans in field order.
                buf.putInt(123)
                // write "this.unforgivable" (Boolean)
                BooleanConverter.write(value.unforgivable, buf)
                // write "this.irreparable" (Boolean)
                BooleanConverter.write(value.irreparable, buf)
                // write "this.hexereiSecretRite" (Boolean)
                BooleanConverter.write(value.hexereiSecretRite, buf)
            }
            is PolearmBloodsoakedRuins -> {
                // Tag 124, then two Booleans.
                buf.putInt(124)
                // write "this.afterBurst" (Boolean)
                BooleanConverter.write(value.afterBurst, buf)
                // write "this.lunarChargedTriggered" (Boolean)
                BooleanConverter.write(value.lunarChargedTriggered, buf)
            }
            is PolearmFracturedHalo -> {
                // Tag 125, then two Booleans.
                buf.putInt(125)
                // write "this.afterSkillOrBurst" (Boolean)
                BooleanConverter.write(value.afterSkillOrBurst, buf)
                // write "this.electrifyingEdict" (Boolean)
                BooleanConverter.write(value.electrifyingEdict, buf)
            }
            is PolearmStaffOfTheScarletSands -> {
                // Tag 126, then one UByte.
                buf.putInt(126)
                // write "this.dreamOfTheScarletSandsStacks" (UByte)
                UByteConverter.write(value.dreamOfTheScarletSandsStacks, buf)
            }
            is PolearmVortexVanquisher -> {
                // Tag 127, then the UByte, then the Boolean, the same as tags 82 and 106.
                buf.putInt(127)
                // write "this.atkStacks" (UByte)
                UByteConverter.write(value.atkStacks, buf)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
            }
            is CatalystAngelosHeptades -> {
                // Tag 128, then one Boolean.
                buf.putInt(128)
                // write "this.pathfindersLight" (Boolean)
                BooleanConverter.write(value.pathfindersLight, buf)
            }
            is CatalystNocturnesCurtainCall -> {
                // Tag 129, then one Boolean.
                buf.putInt(129)
                // write "this.bountifulSeasSacredWine" (Boolean)
                BooleanConverter.write(value.bountifulSeasSacredWine, buf)
            }
            is CatalystReliquaryOfTruth -> {
                // Tag 130, then two Booleans.
                buf.putInt(130)
                // write "this.secretOfLies" (Boolean)
                BooleanConverter.write(value.secretOfLies, buf)
                // write "this.moonOfTruth" (Boolean)
                BooleanConverter.write(value.moonOfTruth, buf)
            }
            is CatalystNightweaversLookingGlass -> {
                // Tag 131, then two Booleans, then the UByte last.
                buf.putInt(131)
                // write "this.prayerOfTheFarNorth" (Boolean)
                BooleanConverter.write(value.prayerOfTheFarNorth, buf)
                // write "this.newMoonVerse" (Boolean)
                BooleanConverter.write(value.newMoonVerse, buf)
                // write "this.bloomReaction" (UByte)
                UByteConverter.write(value.bloomReaction, buf)
            }
            is CatalystVividNotions -> {
                // Tag 132, then two Booleans.
                buf.putInt(132)
                // write "this.dawnsFirstHue" (Boolean)
                BooleanConverter.write(value.dawnsFirstHue, buf)
                // write "this.twilightsSplendor" (Boolean)
                BooleanConverter.write(value.twilightsSplendor, buf)
            }
            is CatalystKagurasVerity -> {
                // Tag 133, then one UByte.
                buf.putInt(133)
                // write "this.kaguraDanceStacks" (UByte)
                UByteConverter.write(value.kaguraDanceStacks, buf)
            }
            is CatalystUnspecified -> {
                // Fieldless tag 134.
                buf.putInt(134)
            }
            is CatalystTheWidsith -> {
                // Tag 135, then one UByte.
                buf.putInt(135)
                // write "this.theme" (UByte)
                UByteConverter.write(value.theme, buf)
            }
            is CatalystNoEffect -> {
                // Fieldless tag 136, kept apart from tag 134.
                buf.putInt(136)
            }
            is CatalystMappaMare -> {
                // Tag 137, then one UByte.
                buf.putInt(137)
                // write "this.stacks" (UByte)
                UByteConverter.write(value.stacks, buf)
            }
            is CatalystMagicGuide -> {
                // Tag 138, then one Boolean.
                buf.putInt(138)
                // write "this.hydroOrElectroAffected" (Boolean)
                BooleanConverter.write(value.hydroOrElectroAffected, buf)
            }
            is CatalystSunnyMorningSleepIn -> {
                // Tag 139, then three Booleans in field order.
                buf.putInt(139)
                // write "this.swirlTriggered" (Boolean)
                BooleanConverter.write(value.swirlTriggered, buf)
                // write "this.skillHit" (Boolean)
                BooleanConverter.write(value.skillHit, buf)
                // write "this.burstHit" (Boolean)
                BooleanConverter.write(value.burstHit, buf)
            }
            is CatalystSurfsUp -> {
                // Tag 140, then one UByte.
                buf.putInt(140)
                // write "this.scorchingSummerStacks" (UByte)
                UByteConverter.write(value.scorchingSummerStacks, buf)
            }
            is CatalystCranesEchoingCall -> {
                // Tag 141, then one Boolean.
                buf.putInt(141)
                // write "this.isPlungeAttack" (Boolean)
                BooleanConverter.write(value.isPlungeAttack, buf)
            }
            is CatalystCashflowSupervision -> {
                // The Optional sits between the UByte and the Boolean. Read must consume it in
                // that middle position.
                buf.putInt(142)
                // write "this.goldenBloodTideStacks" (UByte)
                UByteConverter.write(value.goldenBloodTideStacks, buf)
                // write "this.increaseDmgAction" (Option)
                OptionalAttackTypeConverter.write(value.increaseDmgAction, buf)
                // write "this.isStellarConduct" (Boolean)
                BooleanConverter.write(value.isStellarConduct, buf)
            }
            is CatalystTulaytullahsRemembrance -> {
                // Tag 143, then the Boolean before the UByte, the reverse of tag 145.
                buf.putInt(143)
                // write "this.isNormalAttack" (Boolean)
                BooleanConverter.write(value.isNormalAttack, buf)
                // write "this.bygoneAzureTeardropStacks" (UByte)
                UByteConverter.write(value.bygoneAzureTeardropStacks, buf)
            }
            is CatalystEverlastingMoonglow -> {
                // Tag 144, then one Boolean.
                buf.putInt(144)
                // write "this.normalAttack" (Boolean)
                BooleanConverter.write(value.normalAttack, buf)
            }
            is CatalystMemoryOfDust -> {
                // Tag 145, then the UByte, then the Boolean.
                buf.putInt(145)
                // write "this.goldenMajestyStacks" (UByte)
                UByteConverter.write(value.goldenMajestyStacks, buf)
                // write "this.protectedByShield" (Boolean)
                BooleanConverter.write(value.protectedByShield, buf)
            }
            is CatalystLostPrayerToTheSacredWinds -> {
                // Tag 146, then one UByte.
                buf.putInt(146)
                // write "this.boundlessBlessingStacks" (UByte)
                UByteConverter.write(value.boundlessBlessingStacks, buf)
            }
            is CatalystDawningFrost -> {
                // Tag 147, then two Booleans.
                buf.putInt(147)
                // write "this.chargedAttackHit" (Boolean)
                BooleanConverter.write(value.chargedAttackHit, buf)
                // write "this.elementalSkillHit" (Boolean)
                BooleanConverter.write(value.elementalSkillHit, buf)
            }
            is CatalystEtherlightSpindlelute -> {
                // Tag 148, then one Boolean.
                buf.putInt(148)
                // write "this.afterElementalSkill" (Boolean)
                BooleanConverter.write(value.afterElementalSkill, buf)
            }
            is SwordBeyondTheChrysalis -> {
                // Tag 149, then two Booleans.
                buf.putInt(149)
                // write "this.windsOfDevotion" (Boolean)
                BooleanConverter.write(value.windsOfDevotion, buf)
                // write "this.windsOfDefiance" (Boolean)
                BooleanConverter.write(value.windsOfDefiance, buf)
            }
            is CatalystHymnOfTheMaelstrom -> {
                // Tag 150, then the UByte, then the Boolean.
                buf.putInt(150)
                // write "this.vaticVintageStacks" (UByte)
                UByteConverter.write(value.vaticVintageStacks, buf)
                // write "this.frozenOrStellarSwirlTriggered" (Boolean)
                BooleanConverter.write(value.frozenOrStellarSwirlTriggered, buf)
            }
            is CatalystStarsealedEdict -> {
                // Tag 151, then Boolean, UByte, Boolean, the order read's 151 branch consumes.
                buf.putInt(151)
                // write "this.crystalCompounding" (Boolean)
                BooleanConverter.write(value.crystalCompounding, buf)
                // write "this.lawOfCombustionStacks" (UByte)
                UByteConverter.write(value.lawOfCombustionStacks, buf)
                // write "this.stellarConductDmgApplies" (Boolean)
                BooleanConverter.write(value.stellarConductDmgApplies, buf)
            }
            is CatalystWintersHeavyHeart -> {
                // The last tag. When adding a variant, update this when, the allocationSize when
                // and the read when together, or round trips fail with the invalid-enum exception
                // or misaligned fields.
                buf.putInt(152)
                // write "this.cryoPartyMemberCount" (UByte)
                UByteConverter.write(value.cryoPartyMemberCount, buf)
                // write "this.electroPartyMemberCount" (UByte)
                UByteConverter.write(value.electroPartyMemberCount, buf)
                // write "this.radianceStellarGlimmer" (Boolean)
                BooleanConverter.write(value.radianceStellarGlimmer, buf)
            }
        }.let { /* using the when as an expression makes it check that every variant is handled */ }
    }
}
