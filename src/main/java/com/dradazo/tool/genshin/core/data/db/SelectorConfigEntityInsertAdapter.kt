/*
 * Binds the four fields of a SelectorConfigEntity to an insert into selector_configs.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION"))
public class SelectorConfigEntityInsertAdapter internal constructor() :
    EntityInsertAdapter<SelectorConfigEntity>() {
  /**
   * nullif(?, 0) binds NULL when the id is 0, so a default entity never inserts 0 as its key,
   * while an id such as 7 is inserted as 7.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `selector_configs` (`selector_config_id`,`name`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SelectorConfigEntity) {
    statement.bindLong(1, entity.selectorConfigId)
    statement.bindText(2, entity.name)
    statement.bindLong(3, entity.createdAt)
    statement.bindLong(4, entity.updatedAt)
  }
}
