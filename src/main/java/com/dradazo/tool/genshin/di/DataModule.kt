package com.dradazo.tool.genshin.di

import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.qualifier.DirectoryQualifiers
import org.koin.core.module.Module
import org.koin.dsl.module
import java.io.File

/**
 * The app's directories under baseDir and the stores kept in them.
 */
fun dataModule(baseDir: File): Module = module {
    single(DirectoryQualifiers.appDirectory) { baseDir }
    single(DirectoryQualifiers.dataDirectory) { File(baseDir, "data").also { it.mkdirs() } }
    single(DirectoryQualifiers.cacheDirectory) { File(baseDir, "cache").also { it.mkdirs() } }
    single { AppSettings(get<File>(DirectoryQualifiers.dataDirectory).path) }
}
