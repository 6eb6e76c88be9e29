package com.raltevo.android.vhbuildertools.h8

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * androidx.sqlite.db.SupportSQLiteDatabase under its shrunk name, over a real one: [z] is
 * execSQL and [n0] query(sql).
 */
open class h(val database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    fun z(sql: String) = database.execSQL(sql)

    fun n0(sql: String): Cursor = database.query(sql)

    companion object {
        /** The database itself when it already is an [h], otherwise an [h] over it. */
        @JvmStatic
        fun of(database: SupportSQLiteDatabase): h = database as? h ?: h(database)
    }
}
