/*
 * Shows or hides the brand icon in the card section of the delivery checkout screen each time it
 * is invoked; the customer details argument is never read. It acts only while the fragment is at
 * least resumed, and looks up the icon through the brand code derived from the current brand flag.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.features.BrandName
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.logging.Logger3

class CardBrandIconObserver(private val fragment: CheckoutDeliveryFragment) :
    (CustomerDetailsResponse?) -> Unit {

    override fun invoke(data: CustomerDetailsResponse?) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val brand = FeatureFlags.getBrand()
            // icon resource of the current brand, 0 when the brand has none
            val brandName = BrandName.values()
                .firstOrNull { it.code == FeatureFlags.toBrandCode(brand) }
                ?.iconRes
                ?: run {
                    Logger3.warn("BRAND IS NOT RECOGNISED")
                    0
                }

            fragment.binding.cardSection.brandSection.brandIcon.run {
                // A resource id of 0 means no icon. The elvis branch runs only then, because
                // `also` returns the non-null id, so a missing icon is cleared and hidden.
                brandName.takeIf { it != 0 }?.also {
                    setImageResource(it)
                } ?: run {
                    setImageDrawable(null)
                    visibility = View.GONE
                }
            }
        }
    }
}
