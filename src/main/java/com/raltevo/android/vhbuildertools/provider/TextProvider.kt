package com.raltevo.android.vhbuildertools.provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** A preview parameter provider of texts: [values] are the texts [generateText] makes. */
interface TextProvider : PreviewParameterProvider<String> {
    fun generateText(): Sequence<String>

    override val values: Sequence<String>
        get() = generateText()
}
