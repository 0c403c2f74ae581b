/*
 * Mirrors a native struct that pairs a Long result with its call status, so JNA can map it.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

/**
 * Field order sets the native layout: returnValue first, then callStatus, matching native memory.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI64(
    @JvmField
    var returnValue: Long,
    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue,
) : Structure() {
    class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultI64(returnValue, callStatus), Structure.ByValue
}
