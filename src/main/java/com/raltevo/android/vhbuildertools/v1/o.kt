package com.raltevo.android.vhbuildertools.v1

/** R8's name for `Modifier.Node` (a modifier chain element); its fields as the decompiled code names them are in producttile/ProductScreenNodeMembers.kt. */
typealias o = androidx.compose.ui.Modifier.Node
