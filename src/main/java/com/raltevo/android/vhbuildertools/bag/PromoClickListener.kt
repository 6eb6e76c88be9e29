/*
 * Handles taps on a promo banner according to clickId. 0 shows the banner's terms in a text bottom
 * sheet titled with the offer terms string, and any other id copies the promo code to the
 * clipboard and confirms with a short toast.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.sorting.ProductSummary

class PromoClickListener(private val fragment: BagFragment, private val promoBanner: ProductSummary, private val clickId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.bottomSheetController.showTextSheet(fragment.requireContext(), promoBanner.terms, fragment.getString(
                    StringResources.offer_code_terms))
            }
            else -> {
                val clipboard: ClipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labelled with the copy_code string and holds the banner's promoCode
                // as plain text.
                val clip = ClipData.newPlainText(fragment.getString(
                    StringResources.copy_code), promoBanner.promoCode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.requireContext(), StringResources.copy_success, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
