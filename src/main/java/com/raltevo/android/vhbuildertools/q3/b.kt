package com.raltevo.android.vhbuildertools.q3

/** R8's other name for ui-tooling's `PreviewParameterProvider` (see [com.raltevo.android.vhbuildertools.p3.a]). */
typealias b = androidx.compose.ui.tooling.preview.PreviewParameterProvider<*>

/**
 * The same R8 name for the lorem ipsum preview text of [words] words, as the review samples build it
 * (reviews.ReviewItem): the tree's [com.raltevo.android.vhbuildertools.loremipsum.LoremIpsumGenerator].
 */
fun b(words: Int): com.raltevo.android.vhbuildertools.loremipsum.LoremIpsumGenerator =
    com.raltevo.android.vhbuildertools.loremipsum.LoremIpsumGenerator(words)
