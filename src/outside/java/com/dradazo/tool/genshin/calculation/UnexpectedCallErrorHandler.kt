package com.dradazo.tool.genshin.calculation

/**
 * Fallback used when a call reports an error of no expected kind.
 */
internal object UnexpectedCallErrorHandler: CallErrorHandler<CalculationException> {
    override fun lift(error_buf: RustBuffer.ByValue): CalculationException {
    // The buffer is freed before returning and never read, so the message is fixed whatever it
    // held.
    RustBuffer.free(error_buf)
    return CalculationException("Unexpected CALL_ERROR")
}
}
