package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import kotlin.jvm.functions.Function0

/**
 * Hides the fifth section layout and the scroll content.
 */
@Suppress("MagicNumber")
class HidePlaceholdersAction(private val fragment: ProductDetailsFragment) : Function0<Unit> {

    /**
     * GONE, not INVISIBLE, so neither view keeps taking layout space after it is hidden.
     */
    override fun invoke() {
        fragment.binding.fifthSectionLayout.visibility = View.GONE
        fragment.binding.scrollContent.visibility = View.GONE
    }
}
