/*
 * Holds the schema hooks for a database with two tables, visitors and hits. createAllTables and
 * dropAllTables carry the table DDL, onOpen runs the database object's open steps, and
 * onValidateSchema compares the expected column layout with the layout that h.a returns for each
 * table. Each hook that issues SQL first casts its handle to d, so a handle of any other type
 * fails with ClassCastException.
 */
package com.raltevo.android.vhbuildertools.database

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import com.abtasty.flagship.database.DefaultDatabase_Impl
import com.raltevo.android.vhbuildertools.b8.j1
import com.raltevo.android.vhbuildertools.h8.h
import com.raltevo.android.vhbuildertools.i8.d
import com.raltevo.android.vhbuildertools.compose2.q0

import java.util.HashMap
import java.util.HashSet

class VisitorDatabaseCallback(val database: DefaultDatabase_Impl) : j1(2) {
    override fun createAllTables(db: h) {
        val _db = db as d
        // visitorId is the primary key, so visitors holds at most one data row per visitor.
        _db.z("CREATE TABLE IF NOT EXISTS `visitors` (`visitorId` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`visitorId`))")
        // hits is keyed on an auto-incrementing id instead, so one visitorId can own many hit
        // rows, with ids growing as rows are added.
        _db.z("CREATE TABLE IF NOT EXISTS `hits` (`visitorId` TEXT NOT NULL, `data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        _db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, overwritten
        // rather than duplicated if this runs again, and IF NOT EXISTS turns the CREATE statements
        // into no-ops on a repeat run.
        _db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '153c86145807fbdbf19c1317e3551b74')")
    }

    override fun dropAllTables(db: h) {
        val _db = db as d
        // Only the two data tables are dropped; room_master_table and its row stay in place.
        _db.z("DROP TABLE IF EXISTS `visitors`")
        _db.z("DROP TABLE IF EXISTS `hits`")
        DefaultDatabase_Impl.e(database)?.forEach { it.javaClass }
    }

    override fun onCreate(db: h) {
        DefaultDatabase_Impl.g(database)?.forEach { it.javaClass }
    }

    override fun onOpen(db: h) {
        val _db = db as d
        // These steps run in order: f receives the cast handle, the invalidation tracker is set
        // up, and only then is a called with the handle on each entry from h.
        DefaultDatabase_Impl.f(database, _db)
        database.internalInitInvalidationTracker(db)
        DefaultDatabase_Impl.h(database)?.forEach { it.a(db) }
    }

    override fun onPreMigrate(db: h) {
        q0.M(db)
    }

    override fun onPostMigrate(db: h) {
    }

    override fun onValidateSchema(db: h): RoomOpenHelper.ValidationResult {
        val columnsVisitors = HashMap<String, TableInfo.Column>(2)
        // Column arguments follow Room's TableInfo.Column order: name, type, not-null flag,
        // primary-key position, default value and created-from; visitorId has position 1 as the
        // only key, and data has 0.
        columnsVisitors["visitorId"] = TableInfo.Column("visitorId", "TEXT", true, 1, null, 1)
        columnsVisitors["data"] = TableInfo.Column("data", "TEXT", true, 0, null, 1)
        val foreignKeysVisitors = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val indicesVisitors = HashSet<TableInfo.Index>(0)
        val infoVisitors = com.raltevo.android.vhbuildertools.d8.h("visitors", columnsVisitors, foreignKeysVisitors, indicesVisitors)
        val existingVisitors = com.raltevo.android.vhbuildertools.d8.h.a(db, "visitors")
        // The layouts are compared with equals, so any difference in columns, foreign keys or
        // indices fails validation; the message shows the expected and found layouts, and hits is
        // not checked once visitors fails.
        if (infoVisitors != existingVisitors) {
            return RoomOpenHelper.ValidationResult(false, "visitors(com.abtasty.flagship.database.Visitor).\n Expected:\n$infoVisitors\n Found:\n$existingVisitors")
        }
        val columnsHits = HashMap<String, TableInfo.Column>(3)
        // Here visitorId is an ordinary column (position 0) and id is the key (position 1),
        // matching the hits DDL in createAllTables.
        columnsHits["visitorId"] = TableInfo.Column("visitorId", "TEXT", true, 0, null, 1)
        columnsHits["data"] = TableInfo.Column("data", "TEXT", true, 0, null, 1)
        columnsHits["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        val foreignKeysHits = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val indicesHits = HashSet<TableInfo.Index>(0)
        val infoHits = com.raltevo.android.vhbuildertools.d8.h("hits", columnsHits, foreignKeysHits, indicesHits)
        val existingHits = com.raltevo.android.vhbuildertools.d8.h.a(db, "hits")
        if (infoHits != existingHits) {
            return RoomOpenHelper.ValidationResult(false, "hits(com.abtasty.flagship.database.Hit).\n Expected:\n$infoHits\n Found:\n$existingHits")
        }
        // Reached only when both tables match their expected layouts.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
