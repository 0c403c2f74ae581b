/*
 * JNA structure laid out as a RustBuffer.ByValue returnValue followed by a callStatus, in the
 * order FieldOrder names.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultRustBuffer: Structure {
    @JvmField
    var returnValue: RustBuffer.ByValue

    @JvmField
    var callStatus: UniffiRustCallStatus.ByValue

    constructor(
        returnValue: RustBuffer.ByValue,
        callStatus: UniffiRustCallStatus.ByValue,
    ) : super() {
        this.returnValue = returnValue
        this.callStatus = callStatus
    }

    /**
     * By-value form whose default status has code 0, so isSuccess() holds until the native side
     * writes another code.
     */
    internal class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultRustBuffer(returnValue,callStatus,), Structure.ByValue
}
