package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

/**
 * Serializes Action as a 4-byte Int tag (1 through 59) followed by that variant's fields; read,
 * computeSize and write must agree on every tag and on field order, or any bytes after a mismatch
 * are read from the wrong offset.
 */
internal object ActionConverter : FfiConverter<Action, RustBuffer.ByValue> {
    /**
     * The tag is read with ByteBuffer.getInt, so it follows the buffer's byte order; fields are
     * then read strictly in declaration order, with no length prefix to skip an unknown variant.
     */
    override fun read(buffer: ByteBuffer): Action = when (buffer.getInt()) {
        // Tags 1 through 7 carry no payload, so the buffer position advances by exactly 4 bytes
        // for them.
        1 -> Action.NoneCharacter1
        // The tags are literals, not positions in the declaration of Action, so each number here
        // must equal the one passed to putInt in write. getInt throws if fewer than 4 bytes
        // remain.
        2 -> Action.NoneCharacter2
        3 -> Action.StatelessCharacter1
        4 -> Action.NoneWeaponA
        5 -> Action.NoneWeaponB
        6 -> Action.StatelessWeapon1
        // EmptyEffect is not nested in Action like tags 1 through 6, but it uses the same
        // 4-byte-only encoding.
        7 -> EmptyEffect
        // Heal carries a single field read by BaseHealConverter; its size counts toward the total
        // computed for tag 8.
        8 -> Heal(
            BaseHealConverter.read(buffer), 
        )
        // Field order for tag 9 is base damage, element target, crit mode, then level byte; write
        // puts them in the same order, and reordering either side shifts every later field.
        9 -> DirectDamage(
            BaseDamageConverter.read(buffer), 
            ElementConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Tags 10 through 15 share one layout with no element target: base damage, crit mode,
        // level byte.
        10 -> Vaporize(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // ReversedVaporize has the same layout as Vaporize, so only the tag tells them apart. If
        // the three field sizes were 16, 9 and 1, computeSize would give 4 + 16 + 9 + 1 = 30.
        11 -> ReversedVaporize(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Melt and ReversedMelt have identical layouts. Swapping tags 12 and 13 in write would
        // still decode without error, but as the other variant.
        12 -> Melt(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        13 -> ReversedMelt(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Aggravate and Spread share the layout of tags 10 through 13, so a tag mix-up among 10
        // through 15 passes every size check.
        14 -> Aggravate(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        15 -> Spread(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Tags 16 through 19 carry only an element target, with no damage, crit mode or level.
        16 -> Overloaded(
            ElementConverter.read(buffer), 
        )
        // Tags 16 through 19 carry the same single field, so a wrong tag among them decodes as a
        // different variant without error.
        17 -> ElectroCharged(
            ElementConverter.read(buffer), 
        )
        18 -> SuperConductor(
            ElementConverter.read(buffer), 
        )
        19 -> Swirl(
            ElementConverter.read(buffer), 
        )
        // Tags 20 through 23 are payload-free again, so a tag of 20 consumes only 4 bytes.
        20 -> Action.NoneShield1
        // Tags 20 through 23 carry no payload and consume only the 4 tag bytes, like tags 1
        // through 7.
        21 -> Action.NoneShield2
        22 -> Action.NoneShield3
        23 -> Action.NoneShield4
        // Tags 24 through 26 carry base damage and crit mode but no level byte, unlike tags 10
        // through 15.
        24 -> LunarChargedDirect(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
        )
        // Tags 24 through 26 are two fields long, so computeSize adds only the base damage and
        // crit mode sizes to 4.
        25 -> LunarBloomDirect(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
        )
        26 -> LunarCrystallizeDirect(
            BaseDamageConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
        )
        // Tags 27 and 28 start directly with crit mode; no base damage precedes it.
        27 -> LunarChargedIndirect(
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Tags 27 and 28 share the crit mode and level byte layout of tags 31 through 33, so only
        // the tag number separates them.
        28 -> LunarCrystallizeIndirect(
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Tag 29 has the same four-field layout as tag 9; tag 30 drops the trailing level byte.
        29 -> StellarConductDirect(
            BaseDamageConverter.read(buffer), 
            ElementConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // This variant keeps the element target that tags 24 through 26 lack, and stops after crit
        // mode.
        30 -> StellarSwirlDirect(
            BaseDamageConverter.read(buffer), 
            ElementConverter.read(buffer), 
            CalcModeCodec.readCalcMode(buffer), 
        )
        // Tags 31 through 33 have identical layouts, crit mode then level byte, and differ only by
        // tag.
        31 -> StellarSwirlInitial(
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // Tag 32 is two fields long, like 31 and 33.
        32 -> StellarSwirlVortexLevel1(
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        33 -> StellarSwirlVortexLevel2(
            CalcModeCodec.readCalcMode(buffer), 
            UByteConverter.readUByte(buffer), 
        )
        // From tag 34 on, each variant wraps one nested value whose whole encoding, including any
        // inner tag, is delegated to its own converter.
        34 -> Ganyu(
            GanyuActionConverter.read(buffer), 
        )
        // Layla uses readTyped, and write and computeSize use writeTyped and allocationSizeOf. The
        // three calls must stay the same trio, or the payload is read and written differently.
        35 -> Layla(
            LaylaActionConverter.readTyped(buffer), 
        )
        36 -> Escoffier(
            DamageEffectConverter.read(buffer), 
        )
        // Skirk's size comes from BurstAttackStepConverter.computeSize, not allocationSize, and
        // that count must match what its write emits.
        37 -> Skirk(
            BurstAttackStepConverter.read(buffer), 
        )
        38 -> Sandrone(
            StellarAttackSpecConverter.read(buffer), 
        )
        // Odette's size comes from SkillCodaAtDawnsSpecConverter.calculateSize.
        39 -> Odette(
            SkillCodaAtDawnsSpecConverter.read(buffer), 
        )
        40 -> Barbara(
            HpRegenerationConverter.read(buffer), 
        )
        // Nilou pairs readValue with writeValue, while its size still comes from allocationSize.
        41 -> Nilou(
            CalculationSpecConverter.readValue(buffer), 
        )
        42 -> Furina(
            TalentSkillSpecConverter.read(buffer), 
        )
        43 -> Neuvillette(
            EquitableJudgmentStepConverter.read(buffer), 
        )
        44 -> Citlali(
            StormActionBaseConverter.read(buffer), 
        )
        // Mavuika uses readTyped, writeTyped and allocationSizeOf, the same naming as Layla.
        45 -> Mavuika(
            MavuikaActionConverter.readTyped(buffer), 
        )
        46 -> LanYan(
            ElementalSkillBaseConverter.read(buffer), 
        )
        47 -> HuTao(
            ChargedAttackBaseConverter.read(buffer), 
        )
        48 -> Arlecchino(
            AttackBaseConverter.read(buffer), 
        )
        49 -> YaeMiko(
            CalculationEffectConverter.read(buffer), 
        )
        50 -> Tighnari(
            TighnariActionConverter.read(buffer), 
        )
        51 -> Kinich(
            ElementalAttackBaseConverter.read(buffer), 
        )
        52 -> KeQing(
            KeQingActionConverter.read(buffer), 
        )
        53 -> Columbina(
            TalentEffectConverter.read(buffer), 
        )
        54 -> Nahida(
            CombatStepConverter.read(buffer), 
        )
        55 -> YumemizukiMizuki(
            YumemizukiMizukiActionConverter.read(buffer), 
        )
        56 -> Chiori(
            CharacterActionBaseConverter.read(buffer), 
        )
        57 -> Vodyanitsa(
            SkillEffectConverter.read(buffer), 
        )
        58 -> Vesna(
            DmgSpecConverter.read(buffer), 
        )
        // 59 is the highest tag. Any other value, including 0 and negatives, reaches else and
        // throws after the 4 tag bytes are consumed.
        59 -> Mitya(
            RotationStepConverter.read(buffer), 
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Must return exactly the byte count write produces for the same value, since the buffer is
     * sized from it; for a variant with base damage, crit mode and level it is 4 for the tag plus
     * the three field sizes.
     */
    override fun computeSize(action: Action): ULong = when (action) {
        is Action.NoneCharacter1 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneCharacter2 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.StatelessCharacter1 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneWeaponA -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneWeaponB -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.StatelessWeapon1 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is EmptyEffect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Heal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + BaseHealConverter.allocationSize(action.baseHeal))
        }
        is DirectDamage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + ElementConverter.allocationSize(action.elementType) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Vaporize -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is ReversedVaporize -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Melt -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is ReversedMelt -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Aggravate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Spread -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Overloaded -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementConverter.allocationSize(action.elementType))
        }
        is ElectroCharged -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementConverter.allocationSize(action.elementType))
        }
        is SuperConductor -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementConverter.allocationSize(action.elementType))
        }
        is Swirl -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementConverter.allocationSize(action.elementType))
        }
        is Action.NoneShield1 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneShield2 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneShield3 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is Action.NoneShield4 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL)
        }
        is LunarChargedDirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd)
            )
        }
        is LunarBloomDirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd)
            )
        }
        is LunarCrystallizeDirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd)
            )
        }
        is LunarChargedIndirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is LunarCrystallizeIndirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is StellarConductDirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + ElementConverter.allocationSize(action.elementType) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.effectiveTriggerCount)
            )
        }
        is StellarSwirlDirect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + BaseDamageConverter.allocationSize(action.baseDamage) 
                + ElementConverter.allocationSize(action.elementType) 
                + CalcModeCodec.sizeOfCalcMode(action.crCd)
            )
        }
        is StellarSwirlInitial -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is StellarSwirlVortexLevel1 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is StellarSwirlVortexLevel2 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL 
                + CalcModeCodec.sizeOfCalcMode(action.crCd) 
                + UByteConverter.sizeOf(action.characterLevel)
            )
        }
        is Ganyu -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + GanyuActionConverter.allocationSize(action.v1))
        }
        is Layla -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + LaylaActionConverter.allocationSizeOf(action.v1))
        }
        is Escoffier -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + DamageEffectConverter.allocationSize(action.v1))
        }
        is Skirk -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + BurstAttackStepConverter.computeSize(action.v1))
        }
        is Sandrone -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + StellarAttackSpecConverter.allocationSize(action.v1))
        }
        is Odette -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + SkillCodaAtDawnsSpecConverter.calculateSize(action.v1))
        }
        is Barbara -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + HpRegenerationConverter.allocationSize(action.v1))
        }
        is Nilou -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + CalculationSpecConverter.allocationSize(action.v1))
        }
        is Furina -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + TalentSkillSpecConverter.allocationSize(action.v1))
        }
        is Neuvillette -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + EquitableJudgmentStepConverter.allocationSize(action.v1))
        }
        is Citlali -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + StormActionBaseConverter.allocationSize(action.v1))
        }
        is Mavuika -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + MavuikaActionConverter.allocationSizeOf(action.v1))
        }
        is LanYan -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementalSkillBaseConverter.computeSize(action.v1))
        }
        is HuTao -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ChargedAttackBaseConverter.allocationSize(action.v1))
        }
        is Arlecchino -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + AttackBaseConverter.allocationSize(action.v1))
        }
        is YaeMiko -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + CalculationEffectConverter.computeSize(action.v1))
        }
        is Tighnari -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + TighnariActionConverter.allocationSize(action.v1))
        }
        is Kinich -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + ElementalAttackBaseConverter.computeSize(action.v1))
        }
        is KeQing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + KeQingActionConverter.computeSize(action.v1))
        }
        is Columbina -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + TalentEffectConverter.allocationSize(action.v1))
        }
        is Nahida -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + CombatStepConverter.allocationSize(action.v1))
        }
        is YumemizukiMizuki -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + YumemizukiMizukiActionConverter.computeSize(action.v1))
        }
        is Chiori -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + CharacterActionBaseConverter.allocationSize(action.v1))
        }
        is Vodyanitsa -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + SkillEffectConverter.computeSize(action.v1))
        }
        is Vesna -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + DmgSpecConverter.allocationSize(action.v1))
        }
        is Mitya -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (4UL + RotationStepConverter.allocationSize(action.v1))
        }
    }

    /**
     * Writes the tag first and then the fields, in the order read expects them; the tag numbers
     * here must match the branches in read one for one.
     */
    override fun write(action: Action, buffer: ByteBuffer) {
        // Using the when as an expression makes the compiler reject a new Action variant that is
        // not handled here.
        when(action) {
            is Action.NoneCharacter1 -> {
                // A payload-free variant writes just its tag, matching the 4UL given for it in
                // computeSize.
                buffer.putInt(1)
                // Each branch ends in Unit, so every branch of the when has the same type.
                Unit
            }
            is Action.NoneCharacter2 -> {
                // putInt uses the buffer's byte order, which must match the order read uses with
                // getInt. It throws if fewer than 4 bytes remain, so computeSize must not
                // undercount.
                buffer.putInt(2)
                Unit
            }
            is Action.StatelessCharacter1 -> {
                buffer.putInt(3)
                Unit
            }
            is Action.NoneWeaponA -> {
                buffer.putInt(4)
                Unit
            }
            is Action.NoneWeaponB -> {
                buffer.putInt(5)
                Unit
            }
            is Action.StatelessWeapon1 -> {
                buffer.putInt(6)
                Unit
            }
            is EmptyEffect -> {
                buffer.putInt(7)
                Unit
            }
            is Heal -> {
                buffer.putInt(8)
                // Only the payload follows the tag; no length is written, so the reader depends on
                // BaseHealConverter consuming exactly what it wrote.
                BaseHealConverter.write(action.baseHeal, buffer)
                Unit
            }
            is DirectDamage -> {
                buffer.putInt(9)
                // Written in the same order read uses for tag 9: damage, element target, crit
                // mode, level byte.
                BaseDamageConverter.write(action.baseDamage, buffer)
                // The element target sits between base damage and crit mode here and in tag 29.
                ElementConverter.write(action.elementType, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                // characterLevel is a UByte written as a single byte after crit mode.
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Vaporize -> {
                buffer.putInt(10)
                // Tags 10 through 15 omit the element target; writing one here would misalign
                // read, which does not expect it.
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is ReversedVaporize -> {
                // ReversedVaporize differs from Vaporize only in this tag number.
                buffer.putInt(11)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Melt -> {
                buffer.putInt(12)
                // Tags 12 and 13 must stay distinct from each other, because their payloads are
                // identical.
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is ReversedMelt -> {
                buffer.putInt(13)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Aggravate -> {
                buffer.putInt(14)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Spread -> {
                buffer.putInt(15)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Overloaded -> {
                // Only the element target follows tags 16 through 19.
                buffer.putInt(16)
                // The element target is the whole payload here, as for tags 17 through 19.
                ElementConverter.write(action.elementType, buffer)
                Unit
            }
            is ElectroCharged -> {
                buffer.putInt(17)
                ElementConverter.write(action.elementType, buffer)
                Unit
            }
            is SuperConductor -> {
                buffer.putInt(18)
                ElementConverter.write(action.elementType, buffer)
                Unit
            }
            is Swirl -> {
                buffer.putInt(19)
                ElementConverter.write(action.elementType, buffer)
                Unit
            }
            is Action.NoneShield1 -> {
                buffer.putInt(20)
                Unit
            }
            is Action.NoneShield2 -> {
                buffer.putInt(21)
                Unit
            }
            is Action.NoneShield3 -> {
                buffer.putInt(22)
                Unit
            }
            is Action.NoneShield4 -> {
                buffer.putInt(23)
                Unit
            }
            is LunarChargedDirect -> {
                // No level byte for tags 24 through 26, matching read and computeSize.
                buffer.putInt(24)
                // The base damage and crit mode are written, then nothing more, matching the
                // two-field read for tag 24.
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                Unit
            }
            is LunarBloomDirect -> {
                buffer.putInt(25)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                Unit
            }
            is LunarCrystallizeDirect -> {
                buffer.putInt(26)
                BaseDamageConverter.write(action.baseDamage, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                Unit
            }
            is LunarChargedIndirect -> {
                // Crit mode comes right after the tag for 27 and 28, without base damage.
                buffer.putInt(27)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is LunarCrystallizeIndirect -> {
                buffer.putInt(28)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is StellarConductDirect -> {
                // Tag 29 repeats the tag 9 layout; computeSize adds all four field sizes for it.
                buffer.putInt(29)
                BaseDamageConverter.write(action.baseDamage, buffer)
                ElementConverter.write(action.elementType, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                // effectiveTriggerCount fills the level byte's slot. read passes that byte as the
                // fourth constructor argument of StellarConductDirect.
                UByteConverter.writeUByte(action.effectiveTriggerCount, buffer)
                Unit
            }
            is StellarSwirlDirect -> {
                // Tag 30 ends after crit mode; unlike tag 29 it has no level byte.
                buffer.putInt(30)
                // Three fields follow the tag, matching read and the three sizes computeSize adds
                // for tag 30.
                BaseDamageConverter.write(action.baseDamage, buffer)
                ElementConverter.write(action.elementType, buffer)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                Unit
            }
            is StellarSwirlInitial -> {
                // Tags 31 through 33 write crit mode then level byte, matching their read
                // branches.
                buffer.putInt(31)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is StellarSwirlVortexLevel1 -> {
                buffer.putInt(32)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is StellarSwirlVortexLevel2 -> {
                buffer.putInt(33)
                CalcModeCodec.writeCalcMode(action.crCd, buffer)
                UByteConverter.writeUByte(action.characterLevel, buffer)
                Unit
            }
            is Ganyu -> {
                // Nested values from tag 34 on are written by the same converter whose read and
                // size functions handle that tag elsewhere in this object, keeping all three in
                // step.
                buffer.putInt(34)
                GanyuActionConverter.write(action.v1, buffer)
                Unit
            }
            is Layla -> {
                buffer.putInt(35)
                // writeTyped pairs with readTyped and allocationSizeOf for Layla.
                LaylaActionConverter.writeTyped(action.v1, buffer)
                Unit
            }
            is Escoffier -> {
                buffer.putInt(36)
                DamageEffectConverter.write(action.v1, buffer)
                Unit
            }
            is Skirk -> {
                buffer.putInt(37)
                // Its size is counted by BurstAttackStepConverter.computeSize.
                BurstAttackStepConverter.write(action.v1, buffer)
                Unit
            }
            is Sandrone -> {
                buffer.putInt(38)
                StellarAttackSpecConverter.write(action.v1, buffer)
                Unit
            }
            is Odette -> {
                buffer.putInt(39)
                // Its size is counted by SkillCodaAtDawnsSpecConverter.calculateSize.
                SkillCodaAtDawnsSpecConverter.write(action.v1, buffer)
                Unit
            }
            is Barbara -> {
                buffer.putInt(40)
                HpRegenerationConverter.write(action.v1, buffer)
                Unit
            }
            is Nilou -> {
                buffer.putInt(41)
                // writeValue pairs with readValue for tag 41.
                CalculationSpecConverter.writeValue(action.v1, buffer)
                Unit
            }
            is Furina -> {
                buffer.putInt(42)
                TalentSkillSpecConverter.write(action.v1, buffer)
                Unit
            }
            is Neuvillette -> {
                buffer.putInt(43)
                EquitableJudgmentStepConverter.write(action.v1, buffer)
                Unit
            }
            is Citlali -> {
                buffer.putInt(44)
                StormActionBaseConverter.write(action.v1, buffer)
                Unit
            }
            is Mavuika -> {
                buffer.putInt(45)
                // writeTyped pairs with readTyped and allocationSizeOf for Mavuika.
                MavuikaActionConverter.writeTyped(action.v1, buffer)
                Unit
            }
            is LanYan -> {
                buffer.putInt(46)
                // Its size comes from ElementalSkillBaseConverter.computeSize.
                ElementalSkillBaseConverter.write(action.v1, buffer)
                Unit
            }
            is HuTao -> {
                buffer.putInt(47)
                ChargedAttackBaseConverter.write(action.v1, buffer)
                Unit
            }
            is Arlecchino -> {
                buffer.putInt(48)
                AttackBaseConverter.write(action.v1, buffer)
                Unit
            }
            is YaeMiko -> {
                buffer.putInt(49)
                // Its size comes from CalculationEffectConverter.computeSize.
                CalculationEffectConverter.write(action.v1, buffer)
                Unit
            }
            is Tighnari -> {
                buffer.putInt(50)
                TighnariActionConverter.write(action.v1, buffer)
                Unit
            }
            is Kinich -> {
                buffer.putInt(51)
                // Its size comes from ElementalAttackBaseConverter.computeSize.
                ElementalAttackBaseConverter.write(action.v1, buffer)
                Unit
            }
            is KeQing -> {
                buffer.putInt(52)
                // Its size comes from KeQingActionConverter.computeSize.
                KeQingActionConverter.write(action.v1, buffer)
                Unit
            }
            is Columbina -> {
                buffer.putInt(53)
                TalentEffectConverter.write(action.v1, buffer)
                Unit
            }
            is Nahida -> {
                buffer.putInt(54)
                CombatStepConverter.write(action.v1, buffer)
                Unit
            }
            is YumemizukiMizuki -> {
                buffer.putInt(55)
                // Its size comes from YumemizukiMizukiActionConverter.computeSize.
                YumemizukiMizukiActionConverter.write(action.v1, buffer)
                Unit
            }
            is Chiori -> {
                buffer.putInt(56)
                CharacterActionBaseConverter.write(action.v1, buffer)
                Unit
            }
            is Vodyanitsa -> {
                buffer.putInt(57)
                // Its size comes from SkillEffectConverter.computeSize.
                SkillEffectConverter.write(action.v1, buffer)
                Unit
            }
            is Vesna -> {
                buffer.putInt(58)
                DmgSpecConverter.write(action.v1, buffer)
                Unit
            }
            is Mitya -> {
                buffer.putInt(59)
                // 59 is the last tag used. A new variant needs one new number, used in read,
                // computeSize and write alike.
                RotationStepConverter.write(action.v1, buffer)
                Unit
            }
        }.let { /* using the when as an expression keeps it exhaustive */ }
    }
}
