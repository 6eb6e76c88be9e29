/*
 * Shows a detail sheet when a payment account row in checkout is tapped, and the clickKind given
 * at construction picks which sheet. Kind 0 opens a features dialog built from the account
 * repository's current status, with an apply-now action bound to the fragment. Any other kind
 * opens a text sheet showing the account's commercial words from the fragment's view model. Both
 * branches format a localized title around creditDisplayName and do nothing when the fragment has
 * no context.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.paymentfeatures.PaymentFeaturesContent
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

internal class PaymentAccountClickListener(
    private val fragment: CheckoutPaymentFragment,
    private val creditDisplayName: String,
    private val clickKind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val accountNumber: String
        // Only 0 selects the features dialog. Every other value, including negatives, falls
        // through to the text sheet.
        when (clickKind) {
            0 -> {
                val context = fragment.context
                val dialog = fragment.getCheckoutActivity()?.dialogHelper
                val creditNumber = String.format(
                    fragment.getString(StringResources.payment_credit_brand_account),
                    creditDisplayName
                )
                val applyNow = ApplyNowLambda(fragment)
                if (context != null) {
                    // A missing status gives an empty feature list and an empty logo URL instead
                    // of skipping the dialog, so the dialog is still requested with just the title
                    // and the apply-now action.
                    val features =
                        AccountRepository.instance.statusLiveData.value?.status?.getFeatures() ?: emptyList()
                    val logoUrl =
                        AccountRepository.instance.statusLiveData.value?.status?.getDarkBrandedLogoImageUrl().orEmpty()
                    dialog?.showPaymentFeatures(
                        context,
                        PaymentFeaturesContent(features, logoUrl, applyNow),
                        creditNumber,
                        null
                    )
                }
            }
            else -> {
                val context = fragment.context
                val dialog = fragment.getCheckoutActivity()?.dialogHelper
                val creditNumber = String.format(
                    fragment.getString(StringResources.payment_credit_pay_with_account),
                    creditDisplayName
                )
                // An absent credit status or account info gives an empty string, so the sheet can
                // open with no body text.
                accountNumber =
                    fragment.viewModel.creditState.creditStatusLiveData.value?.accountInfo?.getCommercialWords().orEmpty()
                if (context != null && dialog != null) {
                    dialog.showTextSheet(context, accountNumber, creditNumber)
                }
            }
        }
    }
}
