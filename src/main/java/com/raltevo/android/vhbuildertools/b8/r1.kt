package com.raltevo.android.vhbuildertools.b8

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.raltevo.android.vhbuildertools.h8.r

/**
 * androidx.room.SharedSQLiteStatement under its shrunk name. [acquire] hands out the shared
 * statement as an [r] (the same wrapper while it is the shared one); [release] takes it back.
 */
abstract class r1(database: RoomDatabase) : SharedSQLiteStatement(database) {
    private var wrapper: r? = null

    override fun acquire(): r {
        val statement = super.acquire()
        return wrapper?.takeIf { it.statement === statement } ?: r(statement).also { wrapper = it }
    }

    override fun release(statement: SupportSQLiteStatement) {
        super.release((statement as? r)?.statement ?: statement)
    }
}
