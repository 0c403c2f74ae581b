/*
 * Binds an ArtifactEntity's fields into a Room update statement that rewrites every column of the
 * artifacts row whose artifactId matches the entity's own id.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ArtifactUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<ArtifactEntity>() {
    /**
     * OR ABORT makes a constraint violation stop this statement and back out its changes, so the
     * row keeps its previous values.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `artifacts` SET `artifactId` = ?,`groupId` = ?,`setKey` = ?,`piece` = ?,`rarity` = ?,`level` = ?,`mainStatJson` = ?,`subStatsJson` = ?,`inactiveSubStatsJson` = ? WHERE `artifactId` = ?"

    /**
     * Placeholders are 1-based and follow the SET order; the tenth reuses artifactId as the WHERE
     * key, so the id column is rewritten with its own value.
     */
    override fun bind(statement: SQLiteStatement, entity: ArtifactEntity) {
        statement.bindLong(1, entity.artifactId)
        statement.bindLong(2, entity.groupId)
        statement.bindText(3, entity.setKey)
        statement.bindText(4, entity.piece)
        // rarity and level are Ints widened to Long for bindLong.
        statement.bindLong(5, entity.rarity.toLong())
        statement.bindLong(6, entity.level.toLong())
        statement.bindText(7, entity.mainStatJson)
        statement.bindText(8, entity.subStatsJson)
        statement.bindText(9, entity.inactiveSubStatsJson)
        statement.bindLong(10, entity.artifactId)
    }
}
