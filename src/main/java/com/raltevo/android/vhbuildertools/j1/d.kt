package com.raltevo.android.vhbuildertools.j1

/**
 * R8's `Anchor` of the slot table (the runtime's own is internal): [a_3] is its location, a group index that is
 * negative when counted back from the end of the table (the gap-buffer form the anchor search in ComposeHelpers reads).
 */
class d(@JvmField var a_3: Int)
