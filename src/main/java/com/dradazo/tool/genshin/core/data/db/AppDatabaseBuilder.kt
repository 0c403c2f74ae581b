/*
 * Finishes a caller-supplied Room builder: it sets the bundled SQLite driver, runs queries on the
 * IO dispatcher and chains the migrations 1 to 2 to 3 to 4, so any older schema reaches version 4.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.Dispatchers

fun createDatabase(builder: RoomDatabase.Builder<AppDatabase>): AppDatabase {
    return builder
        .setDriver(BundledSQLiteDriver()) // androidx.sqlite.driver.bundled.BundledSQLiteDriver
        .setQueryCoroutineContext(Dispatchers.IO)
        .addMigrations(
            migration1To2,
            migration2To3,
            migration3To4,
        )
        .build()
}
