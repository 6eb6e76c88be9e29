package com.raltevo.android.vhbuildertools.h8

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its shrunk name, over a real one: [E0]
 * bindNull, [X] bindLong, [A] bindString, [G] executeUpdateDelete.
 */
open class r(val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun E0(index: Int) = statement.bindNull(index)

    fun X(index: Int, value: Long) = statement.bindLong(index, value)

    fun A(index: Int, value: String) = statement.bindString(index, value)

    fun G(): Int = statement.executeUpdateDelete()

    companion object {
        /** The statement itself when it already is an [r], otherwise an [r] over it. */
        @JvmStatic
        fun of(statement: SupportSQLiteStatement): r = statement as? r ?: r(statement)
    }
}
