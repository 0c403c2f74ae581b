/*
 * Wraps a SelectorErrorCode; the message is the code's name, followed by ": detail" only when
 * detail is non-null.
 */
package com.dradazo.tool.genshin.core.data.selector

class SelectorException(
    val errorCode: SelectorErrorCode,
    val detail: String? = null,
    cause: Throwable? = null,
) : Exception(
    listOfNotNull(errorCode.name, detail).joinToString(": "),
    cause,
)
