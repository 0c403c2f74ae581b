/*
 * Severity of a log entry; Logger writes each name in uppercase, such as WARN.
 */
package com.dradazo.tool.genshin.lib.logging

enum class LogLevel {
    Info,
    Warn,
    Error,
}
