package com.raltevo.android.vhbuildertools.b8

/** androidx.room.RoomOpenHelper.ValidationResult under its shrunk name. */
typealias k1 = androidx.room.RoomOpenHelper.ValidationResult
