/*
 * Holds one package entry with its platform, file name and download URL, plus optional details.
 */
package com.dradazo.tool.genshin.lib.updater.selfhosted

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be left out of serialized input.
 */
@Serializable
data class SelfHostedPackage(
    val platform: String,
    val arch: String? = null,
    val region: String? = null,
    val fileName: String,
    val url: String,
    val sizeBytes: Long? = null,
    val sha256: String? = null,
)
