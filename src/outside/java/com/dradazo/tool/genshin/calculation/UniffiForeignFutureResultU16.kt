/*
 * JNA structure of a Short returnValue then a callStatus; Short is signed, so a stored 16-bit
 * pattern of 40000 reads back as -25536.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU16: Structure {
    @JvmField
    var returnValue: Short

    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        returnValue: Short,
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.returnValue = returnValue
        this.callStatus = callStatus
    }

    /**
     * By-value form defaulting to 0 and a status with code 0, UNIFFI_CALL_SUCCESS.
     */
    internal class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU16(returnValue,callStatus,), Structure.ByValue
}
