package com.raltevo.android.vhbuildertools.d8

/** androidx.room.util.TableInfo.Index under its shrunk name. */
typealias g = androidx.room.util.TableInfo.Index
