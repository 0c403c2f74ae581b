package com.dradazo.tool.genshin.calculation

/**
 * Turns an error buffer returned by a call into the error type E.
 */
internal interface CallErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
