package com.raltevo.android.vhbuildertools.sourceinfo

/** ui-tooling's `ViewInfo` (one node of a preview's composable tree), as the tree filters take it. */
internal typealias FilterCandidate = androidx.compose.ui.tooling.ViewInfo
