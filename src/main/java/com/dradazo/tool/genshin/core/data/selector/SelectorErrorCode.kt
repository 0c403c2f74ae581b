/*
 * Codes carried by SelectorException. The codec reports parse and shape failures as
 * INVALID_CONFIG, and migrator version failures as UNSUPPORTED_CONFIG_VERSION or
 * CONFIG_UPGRADE_UNAVAILABLE.
 */
package com.dradazo.tool.genshin.core.data.selector

enum class SelectorErrorCode {
    INVALID_CONFIG,
    UNSUPPORTED_CONFIG_VERSION,
    CONFIG_UPGRADE_UNAVAILABLE,
    INVALID_RESULT,
    UNSUPPORTED_RESULT_VERSION,
    INVALID_EXPORT,
    INVALID_IMPORT,
    UNSUPPORTED_IMPORT_FORMAT,
    UNSUPPORTED_IMPORT_VERSION,
    IMPORT_UPGRADE_UNAVAILABLE,
    INVALID_NAME,
    INVALID_SCORE,
    CONFIGURATION_NOT_FOUND,
    INVALID_BASELINE_HISTORY,
    STORAGE_FAILURE,
    NO_ENABLED_ACTION,
    CALCULATION_FAILED
}
