/*
 * Serializes the four StellarAttackSpec variants as a 4-byte tag from 1 to 4, followed by that
 * variant's fields in a fixed order. write picks the tag and field list by the value's type. read
 * switches on the tag to rebuild the matching class. allocationSize sums the same pieces, so a
 * buffer can be sized before writing. The three methods must agree case by case on tag numbers and
 * field order, so adding a field or variant means changing all three together.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object StellarAttackSpecConverter: FfiConverterRustBuffer<StellarAttackSpec> {
    override fun read(buf: ByteBuffer): StellarAttackSpec {
        // The tag is consumed first, so every field read below starts right after it; any tag
        // outside 1 to 4 throws without reading further.
        return when(buf.getInt()) {
            // Named arguments are evaluated in the order they are written, which is what makes
            // these sequential reads line up with write's order for tag 1.
            1 -> ChargedAttackCondensedBeamStellarConduct(
                talent1Level = FfiConverterUByte.read(buf),
                dmgCrCd = FfiConverterTypeCalcMode.read(buf),
                effectiveTriggerCount = FfiConverterUByte.read(buf),
                anHeiressGazedIntoTheLookingGlass = FfiConverterBoolean.read(buf),
                condensedBeamCdStacks = FfiConverterUByte.read(buf),
                clusterCondensedBeamSegments = FfiConverterUByte.read(buf),
            )
            // Tag 2 has the same layout as tag 1 minus effectiveTriggerCount, so the Boolean flag
            // follows dmgCrCd directly.
            2 -> ChargedAttackCondensedBeamStellarSwirl(
                talent1Level = FfiConverterUByte.read(buf),
                dmgCrCd = FfiConverterTypeCalcMode.read(buf),
                anHeiressGazedIntoTheLookingGlass = FfiConverterBoolean.read(buf),
                condensedBeamCdStacks = FfiConverterUByte.read(buf),
                clusterCondensedBeamSegments = FfiConverterUByte.read(buf),
            )
            // Tag 3 reads talent3Level and improvedTacticsStacks in place of the beam fields.
            3 -> BurstConvectiveInhibitionRayStellarConduct(
                talent3Level = FfiConverterUByte.read(buf),
                dmgCrCd = FfiConverterTypeCalcMode.read(buf),
                effectiveTriggerCount = FfiConverterUByte.read(buf),
                improvedTacticsStacks = FfiConverterUByte.read(buf),
            )
            // Tag 4 is tag 3 without effectiveTriggerCount.
            4 -> BurstConvectiveInhibitionRayStellarSwirl(
                talent3Level = FfiConverterUByte.read(buf),
                dmgCrCd = FfiConverterTypeCalcMode.read(buf),
                improvedTacticsStacks = FfiConverterUByte.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every case adds 4 for the tag int plus each field's own size. The when has no else branch,
     * so each new subtype needs its own case here.
     */
    override fun allocationSize(value: StellarAttackSpec) = when(value) {
        is ChargedAttackCondensedBeamStellarConduct -> {
            (
                4UL
                + FfiConverterUByte.allocationSize(value.talent1Level)
                + FfiConverterTypeCalcMode.allocationSize(value.dmgCrCd)
                + FfiConverterUByte.allocationSize(value.effectiveTriggerCount)
                + FfiConverterBoolean.allocationSize(value.anHeiressGazedIntoTheLookingGlass)
                + FfiConverterUByte.allocationSize(value.condensedBeamCdStacks)
                + FfiConverterUByte.allocationSize(value.clusterCondensedBeamSegments)
            )
        }
        is ChargedAttackCondensedBeamStellarSwirl -> {
            (
                4UL
                + FfiConverterUByte.allocationSize(value.talent1Level)
                + FfiConverterTypeCalcMode.allocationSize(value.dmgCrCd)
                + FfiConverterBoolean.allocationSize(value.anHeiressGazedIntoTheLookingGlass)
                + FfiConverterUByte.allocationSize(value.condensedBeamCdStacks)
                + FfiConverterUByte.allocationSize(value.clusterCondensedBeamSegments)
            )
        }
        is BurstConvectiveInhibitionRayStellarConduct -> {
            (
                4UL
                + FfiConverterUByte.allocationSize(value.talent3Level)
                + FfiConverterTypeCalcMode.allocationSize(value.dmgCrCd)
                + FfiConverterUByte.allocationSize(value.effectiveTriggerCount)
                + FfiConverterUByte.allocationSize(value.improvedTacticsStacks)
            )
        }
        is BurstConvectiveInhibitionRayStellarSwirl -> {
            (
                4UL
                + FfiConverterUByte.allocationSize(value.talent3Level)
                + FfiConverterTypeCalcMode.allocationSize(value.dmgCrCd)
                + FfiConverterUByte.allocationSize(value.improvedTacticsStacks)
            )
        }
    }

    override fun write(value: StellarAttackSpec, buf: ByteBuffer) {
        // Each branch writes the tag before the fields, in the order read expects, and ends with
        // Unit so all branches share one type.
        when(value) {
            is ChargedAttackCondensedBeamStellarConduct -> {
                // Tag values are one-based and must equal the numbers read switches on.
                buf.putInt(1)
                FfiConverterUByte.write(value.talent1Level, buf)
                FfiConverterTypeCalcMode.write(value.dmgCrCd, buf)
                // Only the Conduct variants carry effectiveTriggerCount; the Swirl variants omit
                // it, so their later fields sit earlier in the buffer.
                FfiConverterUByte.write(value.effectiveTriggerCount, buf)
                FfiConverterBoolean.write(value.anHeiressGazedIntoTheLookingGlass, buf)
                FfiConverterUByte.write(value.condensedBeamCdStacks, buf)
                FfiConverterUByte.write(value.clusterCondensedBeamSegments, buf)
                Unit
            }
            is ChargedAttackCondensedBeamStellarSwirl -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.talent1Level, buf)
                FfiConverterTypeCalcMode.write(value.dmgCrCd, buf)
                FfiConverterBoolean.write(value.anHeiressGazedIntoTheLookingGlass, buf)
                FfiConverterUByte.write(value.condensedBeamCdStacks, buf)
                FfiConverterUByte.write(value.clusterCondensedBeamSegments, buf)
                Unit
            }
            is BurstConvectiveInhibitionRayStellarConduct -> {
                buf.putInt(3)
                FfiConverterUByte.write(value.talent3Level, buf)
                FfiConverterTypeCalcMode.write(value.dmgCrCd, buf)
                // Written between dmgCrCd and improvedTacticsStacks, matching the read order for
                // tag 3.
                FfiConverterUByte.write(value.effectiveTriggerCount, buf)
                FfiConverterUByte.write(value.improvedTacticsStacks, buf)
                Unit
            }
            is BurstConvectiveInhibitionRayStellarSwirl -> {
                buf.putInt(4)
                FfiConverterUByte.write(value.talent3Level, buf)
                FfiConverterTypeCalcMode.write(value.dmgCrCd, buf)
                FfiConverterUByte.write(value.improvedTacticsStacks, buf)
                Unit
            }
        }.let { }
    }
}
