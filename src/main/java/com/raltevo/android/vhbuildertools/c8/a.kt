package com.raltevo.android.vhbuildertools.c8

import androidx.room.migration.AutoMigrationSpec

/** androidx.room.migration.AutoMigrationSpec under its shrunk name. */
interface a : AutoMigrationSpec
