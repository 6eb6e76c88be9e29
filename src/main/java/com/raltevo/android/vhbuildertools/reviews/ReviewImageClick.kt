package com.raltevo.android.vhbuildertools.reviews

/**
 * The product page's review-images click handler ([com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.ReviewSection]):
 * [INSTANCE] ignores every click, like [ItemClickNoOp].
 */
object ReviewImageClick {
    @JvmField
    val INSTANCE: (Any?) -> Unit = { }
}
