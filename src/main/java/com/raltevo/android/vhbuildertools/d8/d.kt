package com.raltevo.android.vhbuildertools.d8

/** androidx.room.util.TableInfo.ForeignKey under its shrunk name. */
typealias d = androidx.room.util.TableInfo.ForeignKey
