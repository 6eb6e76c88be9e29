package com.raltevo.android.vhbuildertools.b8

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.raltevo.android.vhbuildertools.h8.r

/** androidx.room.EntityInsertionAdapter under its shrunk name; entities bind to an [r]. */
abstract class x<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    abstract fun bind(statement: r, entity: T)

    override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(r.of(statement), entity)
}
