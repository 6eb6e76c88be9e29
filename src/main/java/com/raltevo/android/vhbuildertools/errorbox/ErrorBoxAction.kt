package com.raltevo.android.vhbuildertools.errorbox

import android.view.View
import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment

/**
 * An error box's link on the checkout delivery page (index 2, as address3.ScrollToViewListener numbers the
 * pages): focuses the field in error and scrolls the page to [scrollY]. The error box takes a plain action,
 * so this is that listener's delivery-page branch as one.
 */
class ErrorBoxAction(
    private val scrollToView: View,
    private val fragment: Fragment,
    private val scrollY: Int,
    @Suppress("unused") private val index: Int,
) : () -> Unit {

    override fun invoke() {
        scrollToView.requestFocus()
        (fragment as CheckoutDeliveryFragment).binding.scrollView.scrollTo(0, scrollY)
    }
}
