package com.raltevo.android.vhbuildertools.j1

/** `j1.d2`: OpaqueKey, a group data key compared by its [key] (the runtime's own class is internal). */
data class d2(val key: String)
