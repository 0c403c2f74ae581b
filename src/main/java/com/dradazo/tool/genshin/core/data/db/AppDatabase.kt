/*
 * Room database declaration exposing one accessor each for the artifact, selector configuration
 * and selector history DAOs.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun artifactsDao(): ArtifactDao
    abstract fun selectorConfigurationsDao(): SelectorConfigurationsDao
    abstract fun selectorHistoryDao(): SelectorHistoryDao
}
