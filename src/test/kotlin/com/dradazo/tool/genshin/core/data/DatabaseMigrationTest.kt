package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.di.DATABASE_FILE_NAME
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.sql.DriverManager
import kotlin.test.assertEquals

class DatabaseMigrationTest {
    @TempDir
    lateinit var baseDir: File

    @Test
    fun versionOneDatabaseIsMigratedToFour() = runBlocking {
        val file = File(baseDir, "data/$DATABASE_FILE_NAME").also { it.parentFile.mkdirs() }
        DriverManager.getConnection("jdbc:sqlite:${file.path}").use { connection ->
            connection.createStatement().use { statement ->
                statement.execute("CREATE TABLE `artifact_groups` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
                statement.execute("CREATE TABLE `artifacts` (`artifactId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `setKey` TEXT NOT NULL, `piece` TEXT NOT NULL, `rarity` INTEGER NOT NULL, `level` INTEGER NOT NULL, `mainStatJson` TEXT NOT NULL, `subStatsJson` TEXT NOT NULL, `inactiveSubStatsJson` TEXT NOT NULL, FOREIGN KEY(`groupId`) REFERENCES `artifact_groups`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                statement.execute("CREATE INDEX `index_artifacts_groupId` ON `artifacts` (`groupId`)")
                statement.execute("INSERT INTO artifact_groups (name, createdAt, updatedAt) VALUES ('Old group', 1, 1)")
                statement.execute("PRAGMA user_version = 1")
            }
        }

        TestApp(baseDir).use { app ->
            assertEquals(listOf("Old group"), app.get<ArtifactRepository>().observeAll().first().map { it.name })
            val selectors = app.get<SelectorRepository>()
            val id = selectors.addHistory("After migration")
            assertEquals("After migration", selectors.fetchResult(id)!!.name)
        }
    }
}
