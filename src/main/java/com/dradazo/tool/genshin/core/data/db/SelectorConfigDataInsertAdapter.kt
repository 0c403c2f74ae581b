/*
 * Binds a SelectorConfigDataEntity to a parameterized insert into selector_config_data, with one
 * placeholder per column in the listed order.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION"))
public class SelectorConfigDataInsertAdapter internal constructor() :
    EntityInsertAdapter<SelectorConfigDataEntity>() {
  /**
   * OR ABORT makes a constraint violation, such as an existing row for the same config id, abort
   * this statement and fail the insert instead of replacing that row.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `selector_config_data` (`selector_config_id`,`config_json`,`baseline_history_id`,`current_history_id`,`theoretical_result_json`) VALUES (?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and must follow the column order in createQuery.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SelectorConfigDataEntity) {
    statement.bindLong(1, entity.selectorConfigId)
    statement.bindText(2, entity.configJson)
    val _tmpBaselineHistoryId: Long? = entity.baselineHistoryId
    // Nullable fields bind SQL NULL explicitly, so an unset history id is stored as NULL rather
    // than a number.
    if (_tmpBaselineHistoryId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpBaselineHistoryId)
    }
    val _tmpCurrentHistoryId: Long? = entity.currentHistoryId
    if (_tmpCurrentHistoryId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpCurrentHistoryId)
    }
    val _tmpTheoreticalResultJson: String? = entity.theoreticalResultJson
    if (_tmpTheoreticalResultJson == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTheoreticalResultJson)
    }
  }
}
