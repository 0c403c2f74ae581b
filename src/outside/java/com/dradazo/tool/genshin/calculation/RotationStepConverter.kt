/*
 * Serializes the three RotationStep variants in a byte buffer, each as an Int tag of 1, 2 or 3
 * followed by that variant's fields. read dispatches on the tag, allocationSize predicts the byte
 * count that write will produce, and write puts the tag and fields in the same sequence read
 * expects. The variants share a prefix of a UByte, a CalcMode and a UByte count, then differ in
 * their tail, so tag and tail must agree: reading a tag-2 step as tag 3 would take one field too
 * many and misalign the rest of the buffer.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object RotationStepConverter: FfiConverterRustBuffer<RotationStep>{
    override fun read(buf: ByteBuffer): RotationStep {
        // An unrecognised tag throws RuntimeException, and the buffer position is then already
        // past the consumed Int.
        return when(buf.getInt()) {
            1 -> ChargedAttackGradientDetonationStellarConduct(
                FfiConverterUByte.read(buf),
                FfiConverterCalcMode.read(buf),
                FfiConverterUByte.read(buf),
            )
            // Variant 2 adds a trailing Boolean to the shared prefix of talent level, CalcMode and
            // effectiveTriggerCount.
            2 -> SkillSteadyStateCoreBeaconConsumption(
                FfiConverterUByte.read(buf),
                FfiConverterCalcMode.read(buf),
                FfiConverterUByte.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Variant 3 extends variant 2 with consumedBeaconCount between effectiveTriggerCount
            // and the Boolean, so its payload holds one more UByte.
            3 -> SkillSteadyStateCoreDetonation(
                FfiConverterUByte.read(buf),
                FfiConverterCalcMode.read(buf),
                FfiConverterUByte.read(buf),
                FfiConverterUByte.read(buf),
                FfiConverterBoolean.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a SkillSteadyStateCoreBeaconConsumption costs 4 tag bytes plus the sizes of two
     * UBytes, one CalcMode and one Boolean as reported by their converters, and that total must
     * equal the bytes write puts for the same value.
     */
    override fun allocationSize(value: RotationStep): ULong  = when(value) {
        is ChargedAttackGradientDetonationStellarConduct -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent1Level)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
            + FfiConverterUByte.allocationSize(value.effectiveTriggerCount)
        )
        is SkillSteadyStateCoreBeaconConsumption -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent2Level)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
            + FfiConverterUByte.allocationSize(value.effectiveTriggerCount)
            + FfiConverterBoolean.allocationSize(value.c6SteadyStateCoreDmgIncreaseActive)
        )
        is SkillSteadyStateCoreDetonation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.talent2Level)
            + FfiConverterCalcMode.allocationSize(value.dmgCrCd)
            + FfiConverterUByte.allocationSize(value.effectiveTriggerCount)
            + FfiConverterUByte.allocationSize(value.consumedBeaconCount)
            + FfiConverterBoolean.allocationSize(value.c6SteadyStateCoreDmgIncreaseActive)
        )
    }

    override fun write(value: RotationStep, buf: ByteBuffer) {
        when(value) {
            is ChargedAttackGradientDetonationStellarConduct -> {
                // Tag 1 here pairs with the ChargedAttackGradientDetonationStellarConduct branch
                // in read.
                buf.putInt(1)
                FfiConverterUByte.write(value.talent1Level, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                FfiConverterUByte.write(value.effectiveTriggerCount, buf)
                Unit
            }
            is SkillSteadyStateCoreBeaconConsumption -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.talent2Level, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                FfiConverterUByte.write(value.effectiveTriggerCount, buf)
                FfiConverterBoolean.write(value.c6SteadyStateCoreDmgIncreaseActive, buf)
                Unit
            }
            is SkillSteadyStateCoreDetonation -> {
                // Fields follow the order read uses for tag 3, with consumedBeaconCount fourth and
                // the Boolean last.
                buf.putInt(3)
                FfiConverterUByte.write(value.talent2Level, buf)
                FfiConverterCalcMode.write(value.dmgCrCd, buf)
                FfiConverterUByte.write(value.effectiveTriggerCount, buf)
                FfiConverterUByte.write(value.consumedBeaconCount, buf)
                FfiConverterBoolean.write(value.c6SteadyStateCoreDmgIncreaseActive, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
