/*
 * Focuses scrollToView and scrolls the host fragment to scrollY, with index choosing the host: 0
 * uses AddressNewOrEditFragment.scrollToSuggestion, 1 scrolls AddressManualDialogFragment's scroll
 * view, and any other value scrolls CheckoutDeliveryFragment's.
 */
package com.raltevo.android.vhbuildertools.address3

import android.view.View
import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment

internal class ScrollToViewListener(
    private val scrollToView: View,
    private val fragment: Fragment,
    private val scrollY: Int,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The fragment must be of the type matching index or the cast throws ClassCastException,
        // and for every index but 0 the horizontal position is reset to 0.
        when (index) {
            0 -> {
                scrollToView.requestFocus()
                (fragment as AddressNewOrEditFragment)
                    .scrollToSuggestion(scrollToView, scrollY)
            }
            1 -> {
                scrollToView.requestFocus()
                (fragment as AddressManualDialogFragment).addressViewBinding.scrollView
                    .scrollTo(0, scrollY)
            }
            else -> {
                scrollToView.requestFocus()
                (fragment as CheckoutDeliveryFragment).binding.scrollView
                    .scrollTo(0, scrollY)
            }
        }
    }
}
