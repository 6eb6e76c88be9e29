/*
 * Provides one shared Room database for the whole process, with a DAO for bag items and one for
 * wish-list items. getDatabase builds it on the first call, using the application context, and
 * hands back that same instance on every later call. The file name is the app-name string followed
 * by "_Room_database". The build allows queries on the main thread and registers hand-written
 * migrations for 1→2 and 3→4. The 2→3 step comes from the generated implementation's
 * auto-migration list, so an old file can be upgraded step by step to version 4.
 */
package uk.co.ralvavio.nbrownapp.database

import androidx.room.Room
import com.raltevo.android.vhbuildertools.b8.d1
import com.raltevo.android.vhbuildertools.c8.a
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources

abstract class RalvaVioDatabase : d1() {
    abstract fun bagItemDao(): BagItemDao
    abstract fun wishListDao(): WishItemDao

    class AutoMigrationFrom2To3 : a

    object Singleton {
        var databaseInstance: RalvaVioDatabase? = null
    }

    companion object {
        fun getDatabase(): RalvaVioDatabase {
            // The null check and the build both happen while holding the Singleton lock, so two
            // threads calling this for the first time at once still create only one database.
            synchronized(Singleton) { if (Singleton.databaseInstance == null) {
                // Throws if the application context is null, so the application must be set up
                // before the first call.
                val appContext = AppContextHolder.getApplication().applicationContext!!
                val db = Room.databaseBuilder(
                    appContext,
                    RalvaVioDatabase::class.java,
                    appContext.getString(StringResources.app_name) + "_Room_database"
                ).allowMainThreadQueries().addMigrations(MIGRATION_1_2, MIGRATION_3_4).build()
                Singleton.databaseInstance = db
            } }
            // The block above assigns the instance whenever it was null, so the `!!` assertion
            // holds on this path.
            return Singleton.databaseInstance!!
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL column needs a default so that rows already in the table get a
                // value when the column is added.
                database.execSQL("ALTER TABLE WishListItem ADD COLUMN sku5 TEXT NOT NULL" +
                        " DEFAULT ''")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both tables gain offerNumber with default 0, which fills existing rows and
                // matches the version 4 schema that the generated code creates and validates.
                database.execSQL("ALTER TABLE WishListItem ADD COLUMN offerNumber INTEGER NOT NULL DEFAULT '0'")
                database.execSQL("ALTER TABLE BagItem ADD COLUMN offerNumber INTEGER NOT NULL DEFAULT '0'")
            }
        }
    }
}
