/*
 * Concrete Room database that builds each DAO lazily on first access, so repeated accessor calls
 * on one database object return the same DAO instance. The open delegate is created per open
 * request, and the invalidation tracker watches the five listed tables so observed queries can
 * re-run after writes to them. Required type converters are gathered per DAO interface, and no
 * auto-migrations or auto-migration specs are declared.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "ClassName"))
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin lazy is synchronized by default, so concurrent first calls still construct a single DAO
   * instance.
   */
  private val _artifactsDao: Lazy<ArtifactDao> = lazy {
    ArtifactDaoImpl(this)
  }

  private val _selectorConfigurationsDao: Lazy<SelectorConfigurationsDao> = lazy {
    SelectorConfigurationsDaoImpl(this)
  }

  private val _selectorHistoryDao: Lazy<SelectorHistoryDao> = lazy {
    SelectorHistoryStore(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return ArtifactDatabaseOpenDelegate(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty: there are no shadow tables and no views to map onto base tables.
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Only changes to the tables named here notify observers, so a table left out of this list
    // would not trigger re-queries.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "artifact_groups", "artifacts",
        "selector_configs", "selector_config_data", "selector_histories")
  }

  protected override
      fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
    val typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()

    // Keys are the DAO interfaces, and each implementation reports the converter classes its own
    // queries need.
    typeConvertersMap.put(ArtifactDao::class, ArtifactDaoImpl.getRequiredConverters())
    typeConvertersMap.put(SelectorConfigurationsDao::class, SelectorConfigurationsDaoImpl.getRequiredConverters())
    typeConvertersMap.put(SelectorHistoryDao::class, SelectorHistoryStore.getRequiredConverters())

    return typeConvertersMap
}

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out
      AutoMigrationSpec>> {
    // Returned empty because no auto-migration spec classes are required.
    val autoMigrationSpecs = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return autoMigrationSpecs
}

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>):
      List<Migration> {
    val migrations = mutableListOf<Migration>()

    return migrations
}

  /**
   * Lets the open delegate start the invalidation tracker, which RoomDatabase keeps protected.
   */
  internal fun initTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  public override fun artifactsDao(): ArtifactDao = _artifactsDao.value

  public override fun selectorConfigurationsDao(): SelectorConfigurationsDao =
      _selectorConfigurationsDao.value

  public override fun selectorHistoryDao(): SelectorHistoryDao = _selectorHistoryDao.value
}
