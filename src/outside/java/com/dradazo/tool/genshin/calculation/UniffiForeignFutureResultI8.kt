/*
 * JNA structure whose native layout is a Byte returnValue then a callStatus, an order set by
 * FieldOrder.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI8: Structure {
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
     * By-value form; its defaults give returnValue 0 and a status whose code 0 equals
     * UNIFFI_CALL_SUCCESS.
     */
    internal class UniffiByValue(
        returnValue: Byte = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI8(returnValue,callStatus,), Structure.ByValue
}
