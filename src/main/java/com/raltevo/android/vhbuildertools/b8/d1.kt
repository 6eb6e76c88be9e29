package com.raltevo.android.vhbuildertools.b8

/** androidx.room.RoomDatabase under its shrunk name. */
typealias d1 = androidx.room.RoomDatabase
