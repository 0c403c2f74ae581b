/*
 * Shared single instances of each schema migration, registered by createDatabase.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.migration.Migration

val migration1To2: Migration = Migration1To2()
val migration2To3: Migration = Migration2To3()
val migration3To4: Migration = Migration3To4()
