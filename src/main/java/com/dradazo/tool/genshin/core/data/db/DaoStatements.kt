package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/*
 * Statement helpers for the hand-written DAO implementations, doing what the code Room's processor
 * generates does for each query: bind the arguments in order, step, and read the rows.
 */

internal fun SQLiteStatement.bindArgs(args: Array<out Any?>) {
    // SQLite parameters are 1-based, so argument 0 binds to index 1.
    args.forEachIndexed { position, arg ->
        val index = position + 1
        // Int and Boolean are widened to Long, with Boolean bound as 1 or 0. Any other type throws
        // before the statement runs.
        when (arg) {
            null -> bindNull(index)
            is Long -> bindLong(index, arg)
            is Int -> bindLong(index, arg.toLong())
            is Boolean -> bindLong(index, if (arg) 1L else 0L)
            is String -> bindText(index, arg)
            else -> throw IllegalArgumentException("Unsupported query argument: $arg")
        }
    }
}

internal fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.longOrNull(column: String): Long? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }

internal fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.textOrNull(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

internal fun <T> SQLiteConnection.queryList(sql: String, args: Array<out Any?>, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        statement.bindArgs(args)
        // step returns false after the last row, so a query with no rows gives an empty list.
        buildList { while (statement.step()) add(read(statement)) }
    }

/**
 * Runs a write statement and returns the number of rows it changed.
 */
internal suspend fun RoomDatabase.execute(sql: String, vararg args: Any?): Int =
    performSuspending(this, false, true) { connection ->
        connection.prepare(sql).use { statement ->
            statement.bindArgs(args)
            // A write yields no row, so the result of step is not needed.
            statement.step()
        }
        // Read on the same connection right after the statement, so the count covers only this
        // write's changes.
        getTotalChangedRows(connection)
    }

/**
 * Arguments true and false ask for a read-only connection with no transaction.
 */
internal suspend fun <T> RoomDatabase.query(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): List<T> =
    performSuspending(this, true, false) { it.queryList(sql, args, read) }

/**
 * Emits the rows now and again after every change to one of the tables.
 */
internal fun <T> RoomDatabase.observe(
    tables: Array<String>,
    sql: String,
    vararg args: Any?,
    read: (SQLiteStatement) -> T,
): Flow<List<T>> = createFlow(this, false, tables) { it.queryList(sql, args, read) }
