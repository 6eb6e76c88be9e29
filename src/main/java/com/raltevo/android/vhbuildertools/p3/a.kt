package com.raltevo.android.vhbuildertools.p3

/** R8's name for ui-tooling's `PreviewParameterProvider` (its `values` read as `a()`, compose2/PreviewMembers.kt). */
typealias a = androidx.compose.ui.tooling.preview.PreviewParameterProvider<*>
