package com.dradazo.tool.genshin.calculation

import com.sun.jna.Structure

// Status codes the native side writes into UniffiRustCallStatus.code
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Field order mirrors the native layout: a one-byte code followed by the error buffer.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    companion object
    
    @JvmField
    var code: Byte = 0

    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean {
        return code == UNIFFI_CALL_SUCCESS
    }

    fun isError(): Boolean {
        return code == UNIFFI_CALL_ERROR
    }

    // Code 2 marks an unexpected failure, distinct from the expected error code 1.
    fun isPanic(): Boolean {
        return code == UNIFFI_CALL_UNEXPECTED_ERROR
    }

    // By-value variant, embedded in the foreign future result structures
    class ByValue: UniffiRustCallStatus(), Structure.ByValue
}
