package com.dradazo.tool.genshin.core.qualifier

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Dependency Qualifier for Directory-related dependencies.
 * Used for Koin Dependency Injection to distinguish between different directory paths.
 */
object DirectoryQualifiers {
    /**
     * Each qualifier is created once, so every lookup compares against the same instance.
     */
    private val appDirectoryQualifier: StringQualifier = named("appDirectory")
    private val dataDirectoryQualifier: StringQualifier = named("dataDirectory")
    /**
     * Names must stay distinct; two qualifiers sharing a name would resolve to the same Koin
     * definition.
     */
    private val cacheDirectoryQualifier: StringQualifier = named("cacheDirectory")

    /**
     * Qualifier for the application directory path.
     */
    val appDirectory: StringQualifier get() = appDirectoryQualifier

    /**
     * Qualifier for the data directory path.
     */
    val dataDirectory: StringQualifier get() = dataDirectoryQualifier

    /**
     * Qualifier for the cache directory path.
     */
    val cacheDirectory: StringQualifier get() = cacheDirectoryQualifier
}
