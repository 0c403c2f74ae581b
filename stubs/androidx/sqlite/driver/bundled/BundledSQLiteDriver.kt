// Stand-in for androidx.sqlite:sqlite-bundled, which the registry does not serve: a SQLiteDriver
// that hands every statement on to SQLite through org.xerial:sqlite-jdbc. Only what Room calls.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException

/**
 * Opens a JDBC SQLite connection for the given file and wraps it and its prepared statements in
 * the SQLiteConnection and SQLiteStatement interfaces, turning each SQLException into an
 * SQLiteException.
 */
class BundledSQLiteDriver : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection =
        JdbcConnection(sqlite { DriverManager.getConnection("jdbc:sqlite:$fileName") })
}

private inline fun <T> sqlite(block: () -> T): T =
    try {
        block()
    } catch (e: SQLException) {
        throw SQLiteException(e.message ?: e.toString())
    }

private class JdbcConnection(private val connection: Connection) : SQLiteConnection {
    /**
     * JDBC keeps auto-commit on, so SQLite itself runs the transaction statements Room sends; the
     * state is followed from them.
     */
    private var inTransaction = false

    /**
     * Unlike the bundled driver, which asks SQLite for its autocommit state, this answer follows
     * only the BEGIN, COMMIT, END and ROLLBACK statements once they are stepped, so a SAVEPOINT
     * that opens a transaction is not seen.
     */
    override fun inTransaction(): Boolean = inTransaction

    override fun prepare(sql: String): SQLiteStatement {
        val keyword = sql.trimStart().substringBefore(' ').uppercase()
        val change: Boolean? = when {
            keyword == "BEGIN" -> true
            keyword == "COMMIT" || keyword == "END" -> false
            keyword == "ROLLBACK" && !sql.uppercase().contains(" TO ") -> false
            else -> null
        }
        return JdbcStatement(sqlite { connection.prepareStatement(sql) }) { change?.let { inTransaction = it } }
    }

    override fun close() = sqlite { connection.close() }
}

private class JdbcStatement(
    private val statement: PreparedStatement,
    private val onExecuted: () -> Unit,
) : SQLiteStatement {
    private var resultSet: ResultSet? = null
    private var executed = false

    override fun bindBlob(index: Int, value: ByteArray) = sqlite { statement.setBytes(index, value) }
    override fun bindDouble(index: Int, value: Double) = sqlite { statement.setDouble(index, value) }
    override fun bindLong(index: Int, value: Long) = sqlite { statement.setLong(index, value) }
    override fun bindText(index: Int, value: String) = sqlite { statement.setString(index, value) }
    override fun bindNull(index: Int) = sqlite { statement.setObject(index, null) }

    private fun row(): ResultSet = resultSet ?: throw SQLiteException("No row available")

    /** SQLiteStatement counts columns from 0, JDBC from 1. */
    override fun getBlob(index: Int): ByteArray = sqlite { row().getBytes(index + 1) ?: ByteArray(0) }
    override fun getDouble(index: Int): Double = sqlite { row().getDouble(index + 1) }
    override fun getLong(index: Int): Long = sqlite { row().getLong(index + 1) }
    override fun getText(index: Int): String = sqlite { row().getString(index + 1) ?: "" }
    override fun isNull(index: Int): Boolean = sqlite { row().getObject(index + 1) == null }

    override fun getColumnCount(): Int = sqlite { (resultSet?.metaData ?: statement.metaData)?.columnCount ?: 0 }

    override fun getColumnName(index: Int): String =
        sqlite { (resultSet?.metaData ?: statement.metaData).getColumnName(index + 1) }

    /** The SQLite type codes: 1 integer, 2 float, 3 text, 4 blob, 5 null. */
    override fun getColumnType(index: Int): Int = when (sqlite { row().getObject(index + 1) }) {
        null -> 5
        is Int, is Long -> 1
        is Float, is Double -> 2
        is ByteArray -> 4
        else -> 3
    }

    override fun step(): Boolean = sqlite {
        if (!executed) {
            executed = true
            val hasRows = statement.execute()
            onExecuted()
            resultSet = if (hasRows) statement.resultSet else null
        }
        resultSet?.next() ?: false
    }

    override fun reset() = sqlite {
        resultSet?.close()
        resultSet = null
        executed = false
    }

    override fun clearBindings() = sqlite { statement.clearParameters() }

    override fun close() = sqlite {
        resultSet?.close()
        statement.close()
    }
}
