/*
 * Binds an ArtifactEntity to a nine-column insert on the artifacts table. The main stat and the
 * sub-stat lists arrive as JSON text and are stored as given.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ArtifactInsertAdapter : EntityInsertAdapter<ArtifactEntity>() {
    /**
     * An artifactId of 0 becomes NULL so SQLite generates the id; a nonzero id is inserted
     * unchanged.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `artifacts` (`artifactId`,`groupId`,`setKey`,`piece`,`rarity`,`level`,`mainStatJson`,`subStatsJson`,`inactiveSubStatsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ArtifactEntity) {
        statement.bindLong(1, entity.artifactId)
        statement.bindLong(2, entity.groupId)
        statement.bindText(3, entity.setKey)
        statement.bindText(4, entity.piece)
        // Int fields are widened to Long because bindLong takes 64-bit integers.
        statement.bindLong(5, entity.rarity.toLong())
        statement.bindLong(6, entity.level.toLong())
        statement.bindText(7, entity.mainStatJson)
        statement.bindText(8, entity.subStatsJson)
        statement.bindText(9, entity.inactiveSubStatsJson)
    }
}
