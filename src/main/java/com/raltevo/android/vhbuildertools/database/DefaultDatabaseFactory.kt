package com.raltevo.android.vhbuildertools.database

import androidx.room.Room
import com.abtasty.flagship.database.DefaultDatabase
import com.raltevo.android.vhbuildertools.injection.AppContextHolder

/** Builds the A/B-testing SDK's cache database in the app's files (what retry.DatabaseBackoffPolicy opens lazily). */
object DefaultDatabaseFactory : () -> DefaultDatabase {
    const val DATABASE_NAME = "flagship-database"

    override fun invoke(): DefaultDatabase =
        Room.databaseBuilder(
            AppContextHolder.getApplication().applicationContext,
            DefaultDatabase::class.java,
            DATABASE_NAME
        ).build()
}
