package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The provider's preview values (`values`). */
internal fun PreviewParameterProvider<*>.a(): Sequence<Any?> = values
