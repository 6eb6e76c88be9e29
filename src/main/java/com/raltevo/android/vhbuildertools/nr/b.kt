package com.raltevo.android.vhbuildertools.nr

/** R8's name for ktor-io's `Buffer` (its members as the decompiled code reads them: see screens/LibraryMembers.kt). */
typealias b = io.ktor.utils.io.core.Buffer
