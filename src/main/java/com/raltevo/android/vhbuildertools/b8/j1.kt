/*
 * Adapts Room's open-helper delegate so that subclasses write their schema hooks against an h
 * instead of a SupportSQLiteDatabase; Room calls the raw overrides, which wrap the database and
 * forward to the matching h hooks.
 */
package com.raltevo.android.vhbuildertools.b8

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.h8.h

/**
 * androidx.room.RoomOpenHelper.Delegate under its shrunk name: the hooks take the database as an
 * [h]; Room's calls are passed on to them.
 */
abstract class j1(version: Int) : RoomOpenHelper.Delegate(version) {
    abstract fun dropAllTables(db: h)

    abstract fun createAllTables(db: h)

    abstract fun onOpen(db: h)

    abstract fun onCreate(db: h)

    /**
     * The pre- and post-migrate hooks do nothing by default, so subclasses override only the ones
     * they need.
     */
    open fun onPreMigrate(db: h) {}

    open fun onPostMigrate(db: h) {}

    /**
     * Unless a subclass overrides it, validation gives back Room's own result for the same
     * database.
     */
    open fun onValidateSchema(db: h): RoomOpenHelper.ValidationResult = super.onValidateSchema(db)

    /**
     * Each raw override wraps the database with h.of before forwarding.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) = dropAllTables(h.of(db))

    override fun createAllTables(db: SupportSQLiteDatabase) = createAllTables(h.of(db))

    override fun onOpen(db: SupportSQLiteDatabase) = onOpen(h.of(db))

    override fun onCreate(db: SupportSQLiteDatabase) = onCreate(h.of(db))

    override fun onPreMigrate(db: SupportSQLiteDatabase) = onPreMigrate(h.of(db))

    override fun onPostMigrate(db: SupportSQLiteDatabase) = onPostMigrate(h.of(db))

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = onValidateSchema(h.of(db))
}
