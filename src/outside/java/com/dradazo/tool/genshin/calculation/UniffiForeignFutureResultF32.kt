/*
 * Mirrors a native struct that pairs a Float result with its call status, so JNA can map it.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

/**
 * Field order sets the native layout: returnValue first, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultF32(
    @JvmField
    var returnValue: Float,
    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue,
) : Structure() {
    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultF32(returnValue, callStatus), Structure.ByValue
}
