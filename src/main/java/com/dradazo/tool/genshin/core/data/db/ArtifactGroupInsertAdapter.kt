/*
 * Binds an ArtifactGroupEntity's fields, in column order, to an insert statement for the
 * artifact_groups table.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ArtifactGroupInsertAdapter : EntityInsertAdapter<ArtifactGroupEntity>() {
    /**
     * nullif turns a groupId of 0 into NULL so SQLite assigns the key; OR ABORT makes a duplicate
     * id fail.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `artifact_groups` (`groupId`,`name`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ArtifactGroupEntity) {
        statement.bindLong(1, entity.groupId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
    }
}
