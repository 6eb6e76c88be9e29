/*
 * Lets delete and update adapters bind an entity's values through an r instead of Room's raw
 * statement.
 */
package com.raltevo.android.vhbuildertools.b8

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.raltevo.android.vhbuildertools.h8.r

/** androidx.room.EntityDeletionOrUpdateAdapter under its shrunk name; entities bind to an [r]. */
abstract class w<T>(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<T>(database) {
    abstract fun bind(statement: r, entity: T)

    /**
     * Room calls this overload, which wraps the statement with r.of and forwards it to the
     * abstract bind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(r.of(statement), entity)
}
