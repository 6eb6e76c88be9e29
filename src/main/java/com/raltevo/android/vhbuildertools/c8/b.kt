package com.raltevo.android.vhbuildertools.c8

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.h8.h

/** androidx.room.migration.Migration under its shrunk name: the migration takes an [h]. */
abstract class b(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun migrate(db: h)

    override fun migrate(db: SupportSQLiteDatabase) = migrate(h.of(db))
}
