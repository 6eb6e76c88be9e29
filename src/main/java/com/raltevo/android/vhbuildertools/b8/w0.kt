package com.raltevo.android.vhbuildertools.b8

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.h8.h

/** androidx.room.RoomDatabase.Callback under its shrunk name: [a] is onOpen. */
abstract class w0 : RoomDatabase.Callback() {
    open fun a(db: h) {
        super.onOpen(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) = a(h.of(db))
}
