/*
 * Holds the shared Json instance and helpers that read typed fields from a JsonObject. The require
 * functions throw IllegalArgumentException on an absent key or a wrongly typed value, and the
 * OrDefault extensions fall back to the given value.
 */
package com.dradazo.tool.genshin.core.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

val json = Json {
    configureJson()
}

/**
 * Null and blank content are both rejected, so a present but whitespace-only string counts as
 * missing.
 */
fun requireString(obj: JsonObject, key: String): String {
    val value = obj[key]?.jsonPrimitive?.content
    require(!value.isNullOrBlank()) { "Missing or blank $key" }
    return value
}

fun requireBoolean(obj: JsonObject, key: String): Boolean =
    obj[key]?.jsonPrimitive?.booleanOrNull ?: throw IllegalArgumentException("Missing or invalid $key")

fun requireInt(obj: JsonObject, key: String): Int =
    obj[key]?.jsonPrimitive?.intOrNull ?: throw IllegalArgumentException("Missing or invalid $key")

fun requireNonNegativeInt(obj: JsonObject, key: String): Int =
    requireInt(obj, key).also { require(it >= 0) { "Missing or invalid $key" } }

/**
 * NaN and infinities are refused, so only finite numbers pass.
 */
fun requireDouble(obj: JsonObject, key: String): Double =
    obj[key]?.jsonPrimitive?.doubleOrNull?.takeIf(Double::isFinite) ?: throw IllegalArgumentException("Missing or invalid $key")

/**
 * A finite double too large for Float, such as 1e300, becomes infinite on conversion and is then
 * rejected.
 */
fun requireFloat(obj: JsonObject, key: String): Float = requireDouble(obj, key).toFloat().takeIf(Float::isFinite) ?: throw IllegalArgumentException("Missing or invalid $key")

fun requireJsonObject(obj: JsonObject, key: String): JsonObject =
    obj[key] as? JsonObject ?: throw IllegalArgumentException("Missing or invalid $key")

fun requireJsonArray(obj: JsonObject, key: String): JsonArray =
    obj[key] as? JsonArray ?: throw IllegalArgumentException("Missing or invalid $key")

fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean =
    this[key]?.jsonPrimitive?.booleanOrNull ?: default

fun JsonObject.getIntOrDefault(key: String, default: Int): Int =
    this[key]?.jsonPrimitive?.intOrNull ?: default

/**
 * ignoreUnknownKeys lets extra fields through, and coerceInputValues swaps invalid inputs, such as
 * null for non-nullable fields, for their defaults.
 */
private fun JsonBuilder.configureJson() {
    encodeDefaults = true
    explicitNulls = false
    ignoreUnknownKeys = true
    coerceInputValues = true
}
