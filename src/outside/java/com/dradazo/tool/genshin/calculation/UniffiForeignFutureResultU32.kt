/*
 * JNA structure of an Int returnValue then a callStatus; Int is signed, so a 32-bit pattern of
 * 3000000000 reads back as -1294967296.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU32: Structure {
    @JvmField
    var returnValue: Int

    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        returnValue: Int,
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.returnValue = returnValue
        this.callStatus = callStatus
    }

    /**
     * By-value form defaulting to 0 and a status whose code equals UNIFFI_CALL_SUCCESS.
     */
    internal class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU32(returnValue,callStatus,), Structure.ByValue
}
