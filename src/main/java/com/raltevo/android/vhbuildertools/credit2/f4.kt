package com.raltevo.android.vhbuildertools.credit2

/** R8's name for [DocumentItem] (its first field, `a`, is read through screens/LibraryMembers.kt). */
typealias f4 = DocumentItem
