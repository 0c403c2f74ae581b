/*
 * Encodes a ScrollOfTheHeroOfCinderCitySpec as two FfiConverterBoolean values,
 * triggerElementReaction then inNightsoulBlessing. read uses named arguments, but they are
 * evaluated in the order written, so the buffer is consumed in that order and write must keep it.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

internal object ScrollOfTheHeroOfCinderCitySpecConverter: FfiConverterRustBuffer<ScrollOfTheHeroOfCinderCitySpec> {
    override fun read(buf: ByteBuffer): ScrollOfTheHeroOfCinderCitySpec {
        return ScrollOfTheHeroOfCinderCitySpec(
            triggerElementReaction = FfiConverterBoolean.read(buf),
            inNightsoulBlessing = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ScrollOfTheHeroOfCinderCitySpec) = (
            FfiConverterBoolean.allocationSize(value.triggerElementReaction)
                    + FfiConverterBoolean.allocationSize(value.inNightsoulBlessing)
            )

    override fun write(value: ScrollOfTheHeroOfCinderCitySpec, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.triggerElementReaction, buf)
        FfiConverterBoolean.write(value.inNightsoulBlessing, buf)
    }
}
