// Stands in for the AB Tasty Flagship SDK's hit and visitor cache database (com.abtasty.flagship.database, the
// SDK is not served by a package registry): the Room database the tree's retry.HitStore and retry.VisitorStore
// read and write, with its two tables `visitors` and `hits` (schema in database.VisitorDatabaseCallback).
package com.abtasty.flagship.database

import com.raltevo.android.vhbuildertools.b8.d1
import com.raltevo.android.vhbuildertools.h8.r

/** The cache database: one JSON document per visitor, and the visitors' queued hits. */
abstract class DefaultDatabase : d1() {
    abstract fun hitDao(): HitDao

    abstract fun visitorDao(): VisitorDao

    /** Compiles [sql] on the open database, as the statement copy the callers bind through. */
    override fun compileStatement(sql: String): r = r.of(super.compileStatement(sql))
}
