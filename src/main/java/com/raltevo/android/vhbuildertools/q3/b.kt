package com.raltevo.android.vhbuildertools.q3

/** R8's other name for ui-tooling's `PreviewParameterProvider` (see [com.raltevo.android.vhbuildertools.p3.a]). */
typealias b = androidx.compose.ui.tooling.preview.PreviewParameterProvider<*>
