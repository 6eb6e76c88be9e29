package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.tooling.ViewInfo

// ui-tooling's ViewInfo (one node of a laid-out preview) under the names its debug-string sort keys
// (FirstFieldGetter, SecondFieldGetter, ListSizeGetter: the library's toDebugString selectors) read it by.

/** A preview's laid-out node: ui-tooling's [ViewInfo]. */
internal typealias PreviewEntry = ViewInfo

/** The node's source file name ([ViewInfo.fileName], its first component). */
internal val ViewInfo.first: String
    get() = component1()

/** The node's source line ([ViewInfo.lineNumber], its second component). */
internal val ViewInfo.second: Int
    get() = component2()

/** The node with every node under it ([ViewInfo.allChildren]). */
internal fun ViewInfo.items(): List<ViewInfo> = allChildren()
