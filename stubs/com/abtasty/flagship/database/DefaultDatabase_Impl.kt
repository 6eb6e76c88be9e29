// Stands in for the Room-generated implementation of the AB Tasty Flagship SDK's cache database
// (com.abtasty.flagship.database, not served by a package registry). Room.databaseBuilder finds it by name; its
// open-helper delegate is the tree's database.VisitorDatabaseCallback, which reaches the database's callbacks
// through the static accessors here.
package com.abtasty.flagship.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.raltevo.android.vhbuildertools.b8.w0
import com.raltevo.android.vhbuildertools.database.VisitorDatabaseCallback
import com.raltevo.android.vhbuildertools.h8.h

class DefaultDatabase_Impl : DefaultDatabase() {

    private val hits by lazy { HitDao(this) }
    private val visitors by lazy { VisitorDao(this) }

    override fun hitDao(): HitDao = hits

    override fun visitorDao(): VisitorDao = visitors

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, VisitorDatabaseCallback(this), IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .callback(callback)
            .name(config.name)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "visitors", "hits")

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `visitors`")
            db.execSQL("DELETE FROM `hits`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /** Starts tracking table changes on the just-opened [db] (Room's own step, open to the open-helper delegate). */
    fun internalInitInvalidationTracker(db: h) {
        super.internalInitInvalidationTracker(db)
    }

    private fun callbacks(): List<RoomDatabase.Callback>? = mCallbacks

    private fun attach(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    companion object {
        /** The schema's identity hash, as VisitorDatabaseCallback writes it to room_master_table. */
        const val IDENTITY_HASH = "153c86145807fbdbf19c1317e3551b74"

        /** The callbacks to tell that the tables were dropped. */
        @JvmStatic
        fun e(database: DefaultDatabase_Impl): List<RoomDatabase.Callback>? = database.callbacks()

        /** Makes [db] the database's open connection. */
        @JvmStatic
        fun f(database: DefaultDatabase_Impl, db: SupportSQLiteDatabase) = database.attach(db)

        /** The callbacks to tell that the database was created. */
        @JvmStatic
        fun g(database: DefaultDatabase_Impl): List<RoomDatabase.Callback>? = database.callbacks()

        /** The callbacks to tell that the database was opened, each as the callback copy taking the database copy. */
        @JvmStatic
        fun h(database: DefaultDatabase_Impl): List<w0>? = database.callbacks()?.map { callback ->
            callback as? w0 ?: object : w0() {
                override fun a(db: h) = callback.onOpen(db)
            }
        }
    }
}
