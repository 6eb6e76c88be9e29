package com.raltevo.android.vhbuildertools.reviews

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsAdapter
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.reviewlist.ReviewItem as ReviewRow
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay

/**
 * What the product page shows in its sheets: the details rows ([detailsAdapter]), the loaded
 * rating summary ([reviewDisplay]) and its reviews as list rows ([reviewItems]).
 */
class ReviewsHandlerHelper {
    /** The details sheet's rows (the page's observer submits them). */
    val detailsAdapter = ProductDetailsAdapter()

    /** The product's rating summary, once loaded with at least one review. */
    var reviewDisplay: ReviewDisplay? = null

    /** The summary's reviews as rows, refilled whenever a summary arrives. */
    val reviewItems: MutableList<ReviewRow> = ArrayList()

    /** The summary's top reviews, as the new-reviews sheet lists them. */
    var topReviews: List<com.raltevo.android.vhbuildertools.reviews2.Review> = emptyList()

    /** The rating summary; an empty one (no reviews) until one is loaded. */
    val ratingSummary: ReviewDisplay get() = reviewDisplay ?: ReviewDisplay()

    /** The review rows the more-reviews sheet lists. */
    val moreReviews: List<ReviewRow> get() = reviewItems

    /**
     * The structured details of [product]: its description, specifications and care instructions,
     * each as plain text from its HTML, in that order (empty sections are left out).
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(
        context: Context,
        product: ProductDetails2,
        variant: ProductVariant?,
        onLink: (WebViewLauncher?) -> Unit,
    ) {
        val sections = listOf(product.longDescription ?: product.description, product.specifications, product.care ?: product.careInstructions)
            .filter { !it.isNullOrBlank() }
            .map { HtmlCompat.fromHtml(it!!, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
        Column {
            sections.forEach { Text(it) }
        }
    }
}
