package com.raltevo.android.vhbuildertools.h8

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.i8.d

/**
 * androidx.sqlite.db.SupportSQLiteDatabase under its shrunk name, over a real one: [z] is
 * execSQL and [n0] query(sql).
 */
open class h(val database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    fun z(sql: String) = database.execSQL(sql)

    fun n0(sql: String): Cursor = database.query(sql)

    companion object {
        /**
         * The database itself when it already is an [h], otherwise a [d] over it (Room's
         * databases here are the framework ones).
         */
        @JvmStatic
        fun of(database: SupportSQLiteDatabase): h = database as? h ?: d(database)
    }
}
