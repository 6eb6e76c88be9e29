/*
 * Fills the expiring-soon renewal sheet when invoked: a title with the service name, a subtitle
 * whose second part is bold, renew button text with currency and price, and the terms block. The
 * presenter then adds the savings list and agreement text to the same binding, and
 * renewalIndicator decides whether the action container is shown with an add-to-bag listener.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.RenewalBinding

internal class RenewalInfoBinder(
    private val context: Context,
    private val binding: RenewalBinding,
    private val currencySign: String,
    private val price: String?,
    private val presenter: PandpSheetPresenter,
    private val termsAndConditionClicked: () -> Unit,
    private val renewalIndicator: Boolean,
    private val addToBagClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        binding.titleText.text = context.getString(StringResources.expiring_soon, FeatureFlags.serviceName())
        val firstString = binding.root.context.getString(StringResources.delivery_info_subtitle_expiring_soon)
        val thirdString = binding.root.context.getString(StringResources.delivery_title_expiring_soon, currencySign, price)
        val builder = SpannableStringBuilder().apply {
            append(firstString)
            append(thirdString)
            // The span covers only thirdString: if firstString has 10 chars and thirdString 6,
            // length is 16 and the span runs from 10 to 16.
            setSpan(StyleSpan(Typeface.BOLD), length - thirdString.length, length, 0)
        }

        // SPANNABLE keeps the bold span on the stored text.
        binding.subtitleText.setText(builder, TextView.BufferType.SPANNABLE)
        binding.actionButton.text = context.getString(StringResources.status_expired_renew, FeatureFlags.serviceName(), currencySign, price)
        binding.termsBlock.apply {
            termsTextView.text = FeatureFlags.serviceName()
            termsTextLink.setOnClickListener(DispatchClickListener(presenter, 14))
        }
        presenter.setupSavingsList(context, binding)
        presenter.setDeliveryAgreementText(context, binding, termsAndConditionClicked)
        when (renewalIndicator) {
            true -> {
                binding.actionContainer.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener(AddToBagClickListener(addToBagClicked, presenter, 0))
            }
            else -> {
                // Hiding sets no listener, so any listener attached earlier stays on the button.
                binding.actionContainer.visibility = View.GONE
            }
        }
    }
}
