/*
 * JNA structure of a Byte returnValue then a callStatus; Byte is signed, so a stored 200 reads
 * back as -56.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU8: Structure {
    @JvmField
    var returnValue: Byte

    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        returnValue: Byte,
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.returnValue = returnValue
        this.callStatus = callStatus
    }

    /**
     * By-value form defaulting to 0 and a status whose code equals UNIFFI_CALL_SUCCESS.
     */
    internal class UniffiByValue(
        returnValue: Byte = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU8(returnValue,callStatus,), Structure.ByValue
}
