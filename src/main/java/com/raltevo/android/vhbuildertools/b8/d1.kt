package com.raltevo.android.vhbuildertools.b8

import androidx.room.RoomDatabase

/**
 * androidx.room.RoomDatabase under its shrunk name, as a class so that Java (the generated DAOs)
 * sees it: the app's databases extend it, and everything Room offers is inherited.
 */
abstract class d1 : RoomDatabase()
