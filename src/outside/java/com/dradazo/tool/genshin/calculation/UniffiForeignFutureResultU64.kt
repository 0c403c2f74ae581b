/*
 * JNA structure of a Long returnValue then a callStatus; Long is signed, so a 64-bit pattern of
 * 2^63 reads back as Long.MIN_VALUE.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU64: Structure {
    @JvmField
    var returnValue: Long

    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        returnValue: Long,
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.returnValue = returnValue
        this.callStatus = callStatus
    }

    /**
     * By-value form defaulting to 0L and a status with code 0, UNIFFI_CALL_SUCCESS.
     */
    internal class UniffiByValue(
        returnValue: Long = 0L,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU64(returnValue,callStatus,), Structure.ByValue
}
