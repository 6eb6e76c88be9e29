package com.raltevo.android.vhbuildertools.d8

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * androidx.room.util.TableInfo under its shrunk name, over a real one: equal when the tables are
 * equal, printed as the table is; [a] reads a table's info from a database.
 */
class h private constructor(val info: TableInfo) {
    constructor(name: String, columns: Map<String, TableInfo.Column>, foreignKeys: Set<TableInfo.ForeignKey>, indices: Set<TableInfo.Index>?) :
        this(TableInfo(name, columns, foreignKeys, indices))

    override fun equals(other: Any?): Boolean = other is h && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        @JvmStatic
        fun a(database: SupportSQLiteDatabase, tableName: String): h = h(TableInfo.read(database, tableName))
    }
}
