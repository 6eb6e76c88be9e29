package com.raltevo.android.vhbuildertools.i8

import androidx.sqlite.db.SupportSQLiteDatabase
import com.raltevo.android.vhbuildertools.h8.h

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its shrunk name (the real class is
 * internal to sqlite-framework): the [h] that [h.of] gives for the databases Room opens, so code
 * may cast to it as to the real class.
 */
class d(database: SupportSQLiteDatabase) : h(database)
