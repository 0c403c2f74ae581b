package com.dradazo.tool.genshin.core.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.db.Migration1To2
import com.dradazo.tool.genshin.core.data.selector.SelectorConfigCodec
import com.dradazo.tool.genshin.core.data.selector.SelectorDefaultConfig
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.di.DATABASE_FILE_NAME
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DatabaseMigrationTest {
    @TempDir
    lateinit var baseDir: File

    /**
     * Writes the app's database at [version] with the version-1 tables and one group, then [more].
     */
    private fun writeDatabase(version: Int, more: SQLiteConnection.() -> Unit = {}) {
        // The app is expected to open this path under baseDir. The data folder is created first so
        // the file can be opened there.
        val file = File(baseDir, "data/$DATABASE_FILE_NAME").also { it.parentFile.mkdirs() }
        BundledSQLiteDriver().open(file.path).apply {
            execSQL("CREATE TABLE `artifact_groups` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
            // Deleting a group cascades to its artifacts.
            execSQL("CREATE TABLE `artifacts` (`artifactId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `setKey` TEXT NOT NULL, `piece` TEXT NOT NULL, `rarity` INTEGER NOT NULL, `level` INTEGER NOT NULL, `mainStatJson` TEXT NOT NULL, `subStatsJson` TEXT NOT NULL, `inactiveSubStatsJson` TEXT NOT NULL, FOREIGN KEY(`groupId`) REFERENCES `artifact_groups`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            execSQL("CREATE INDEX `index_artifacts_groupId` ON `artifacts` (`groupId`)")
            execSQL("INSERT INTO artifact_groups (name, createdAt, updatedAt) VALUES ('Old group', 1, 1)")
            // Extra setup runs on the same connection, before the version is stamped.
            more()
            execSQL("PRAGMA user_version = $version")
        }.close()
    }

    @Test
    fun versionOneDatabaseIsMigratedToFour() = runBlocking {
        writeDatabase(1)

        // Opening the app runs the migrations. The old group must survive, and the selector tables
        // must accept a new configuration.
        TestApp(baseDir).use { app ->
            assertEquals(listOf("Old group"), app.get<ArtifactRepository>().observeAll().first().map { it.name })
            val selectors = app.get<SelectorRepository>()
            val id = selectors.addConfiguration("After migration")
            assertEquals("After migration", selectors.findConfiguration(id)!!.name)
        }
    }

    @Test
    fun configurationWithoutBaselineStillHasNoneAfterMigration() = runBlocking {
        // Builds a version-2 file by applying the 1-to-2 migration directly, then adds
        // configuration 1 and its data row.
        writeDatabase(2) {
            Migration1To2().migrate(this)
            execSQL("INSERT INTO selector_configs (name, created_at, updated_at) VALUES ('Old config', 1, 1)")
            // Columns are positional: config 1, then 2, then the encoded default config, then NULL
            // in the last two. The assertion below expects baselineHistoryId to come out null.
            prepare("INSERT INTO selector_config_data VALUES (1, 2, ?, NULL, NULL)").use {
                it.bindText(1, SelectorConfigCodec.encode(SelectorDefaultConfig.getDefaultConfig()))
                it.step()
            }
        }

        TestApp(baseDir).use { app ->
            assertNull(app.get<SelectorRepository>().findConfiguration(1)!!.baselineHistoryId)
        }
    }
}
