/*
 * JNA structure holding only a callStatus, with no return value; its nested UniffiByValue form
 * defaults to a status with code 0, UNIFFI_CALL_SUCCESS.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureResultVoid: Structure {
    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.callStatus = callStatus
    }

    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultVoid(callStatus,), Structure.ByValue
}
