package com.raltevo.android.vhbuildertools.d8

/** androidx.room.util.TableInfo.Column under its shrunk name. */
typealias b = androidx.room.util.TableInfo.Column
