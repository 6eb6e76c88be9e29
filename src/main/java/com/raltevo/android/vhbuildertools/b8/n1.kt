package com.raltevo.android.vhbuildertools.b8

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * androidx.room.RoomSQLiteQuery under its shrunk name, over a pooled real one: [c] acquire,
 * [E0] bindNull, [X] bindLong, [A] bindString, [e] release (back to Room's pool).
 */
class n1 private constructor(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun E0(index: Int) = query.bindNull(index)

    fun X(index: Int, value: Long) = query.bindLong(index, value)

    fun A(index: Int, value: String) = query.bindString(index, value)

    fun e() = query.release()

    companion object {
        @JvmStatic
        fun c(argumentCount: Int, sql: String): n1 = n1(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
