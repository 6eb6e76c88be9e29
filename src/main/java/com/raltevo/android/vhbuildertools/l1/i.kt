package com.raltevo.android.vhbuildertools.l1

/** R8's name for the runtime's `MutableVector` (members as decompiled code names them: producttile/ProductScreenNodeMembers.kt). */
typealias i<T> = androidx.compose.runtime.collection.MutableVector<T>
