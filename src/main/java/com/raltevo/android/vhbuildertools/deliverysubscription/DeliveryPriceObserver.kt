/*
 * Decides what the subscription section shows on each user data update. When freePandp is "yes",
 * it shows an expiry and days-remaining message. When the product's sku5 is already in the local
 * bag, it switches to the loading state. Otherwise it shows the formatted price of the first
 * qualifying variant and enables submit to match the checkbox. If there is no such price, it logs
 * and shows a retry error instead.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import android.view.View
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.productmodels.ProductData
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository

internal class DeliveryPriceObserver(
    private val fragment: UnlimitedDeliveryPdpFragment,
    private val productDetailsObject: ProductData,
) : Function1<ServiceDataLayerObject?, Unit> {

    override fun invoke(value: ServiceDataLayerObject?) {
        // A null update gives null for all three fields; freePandp is then not "yes", so control
        // goes to the bag check or the price branch.
        val deliverySubscriptionData = DeliverySubscriptionData(
            this.productDetailsObject,
            value?.freePandp,
            value?.freePandpEnd,
            value?.freePandpDaysToExpiry,
        )
        // Exact, case-sensitive comparison, so any other value, including null, skips the message
        // branch.
        if (deliverySubscriptionData.freePandp == "yes") {
            val daysToExpiry = deliverySubscriptionData.freePandpDaysToExpiry
            val expiry = deliverySubscriptionData.freePandpEnd
            // Four cases build the two message parts. Both present gives the expiry plus the
            // bracketed days. Days only gives an empty first part. Expiry only gives an empty
            // second part. Neither shows the not-found text as the first part.
            if (!daysToExpiry.isNullOrEmpty() && !expiry.isNullOrEmpty()) {
                val displayDaysText = String.format(
                    this.fragment.getResources().getString(StringResources.delivery_pdp_days_remaining_brackets, daysToExpiry)
                )
                this.fragment.showMessage(expiry, displayDaysText)
            } else if (!daysToExpiry.isNullOrEmpty()) {
                val string = String.format(
                    this.fragment.getResources().getString(StringResources.delivery_pdp_days_remaining, daysToExpiry)
                )
                this.fragment.showMessage("", string)
            } else if (!expiry.isNullOrEmpty()) {
                this.fragment.showMessage(expiry, "")
            } else {
                val string2 = this.fragment.getResources().getString(StringResources.data_not_found)
                this.fragment.showMessage(string2, "")
            }
        } else if (LocalBagRepository.isSku5InBag(deliverySubscriptionData.productDetailsObject.sku5)) {
            this.fragment.showLoadingState()
        } else {
            // The comparison is == false, so only a variant whose outOfStockNotReturning is
            // explicitly false qualifies.
            val variant: ProductVariant? = deliverySubscriptionData.productDetailsObject.variants.firstOrNull {
                variant2: ProductVariant ->
                    variant2.outOfStockNotReturning == false
            }
            val price = variant?.price
            if (price != null) {
                val productTextFormatter = this.fragment.productTextFormatter
                // priceFormat wraps the amount, which formatAmount produces from the price
                // converted to Float.
                val formatAmount: String = String.format(
                    productTextFormatter.priceFormat,
                    productTextFormatter.formatAmount(price.toFloat())
                )
                val binding = this.fragment.binding
                binding.subscriptionPrice.text = formatAmount
                // The price label is hidden while the subscription details and price are shown
                // together.
                binding.priceLabel.visibility = View.GONE
                binding.subscriptionDetails.visibility = View.VISIBLE
                binding.subscriptionPrice.visibility = View.VISIBLE
                val isChecked = binding.subscriptionCheckbox.isChecked
                // Submit is enabled only if the checkbox is already checked when the price
                // arrives.
                this.fragment.setSubmitEnabled(isChecked)
                return
            }
            // Reached when no variant qualifies or the chosen variant's price is null.
            AppLogger.log("No price found for delivery subscription product")
            this.fragment.showLoadErrorWithRetry()
        }
    }
}
