/*
 * Builds the Koin data graph: the base, data and cache directories, the settings stored in the
 * data directory, the Room database, its three DAOs and the two repositories built on them. Each
 * is a single, created when it is first resolved.
 */
package com.dradazo.tool.genshin.di

import androidx.room.Room
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.db.AppDatabase
import com.dradazo.tool.genshin.core.data.db.AppDatabase_Impl
import com.dradazo.tool.genshin.core.data.db.createDatabase
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.qualifier.DirectoryQualifiers
import org.koin.core.module.Module
import org.koin.dsl.module
import java.io.File

/**
 * The app's directories under baseDir and the stores kept in them.
 */
fun dataModule(baseDir: File): Module = module {
    single(DirectoryQualifiers.appDirectory) { baseDir }
    // mkdirs runs when this single is first resolved. Its false result for an existing directory
    // is ignored.
    single(DirectoryQualifiers.dataDirectory) { File(baseDir, "data").also { it.mkdirs() } }
    single(DirectoryQualifiers.cacheDirectory) { File(baseDir, "cache").also { it.mkdirs() } }
    single { AppSettings(get<File>(DirectoryQualifiers.dataDirectory).path) }
    single<AppDatabase> {
        // The database file is app.db inside the data directory. AppDatabase_Impl is passed
        // explicitly as the builder's factory.
        val file = File(get<File>(DirectoryQualifiers.dataDirectory), DATABASE_FILE_NAME)
        createDatabase(Room.databaseBuilder<AppDatabase>(name = file.path, factory = { AppDatabase_Impl() }))
    }
    // Each DAO is taken from the one AppDatabase single, so all three share the same database
    // instance.
    single { get<AppDatabase>().artifactsDao() }
    single { get<AppDatabase>().selectorConfigurationsDao() }
    single { get<AppDatabase>().selectorHistoryDao() }
    single { ArtifactRepository(get()) }
    single { SelectorRepository(get(), get()) }
}

const val DATABASE_FILE_NAME = "app.db"
