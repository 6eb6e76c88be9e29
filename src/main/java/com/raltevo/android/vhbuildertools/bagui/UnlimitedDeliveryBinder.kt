/*
 * Fills the unlimited delivery info sheet when invoked: a title with currency and price, the terms
 * block, and the presenter's savings list and agreement text. It then picks one state for the
 * action area and attaches the add-to-bag listener (mode 1) only if the container ends up visible.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.view.View
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import com.raltevo.android.vhbuildertools.viewbinding.RenewalBinding

internal class UnlimitedDeliveryBinder(
    private val context: Context,
    private val currencySign: String,
    private val price: String?,
    private val binding: RenewalBinding,
    private val presenter: PandpSheetPresenter,
    private val termsAndConditionClicked: () -> Unit,
    private val isDsItemInCart: Boolean,
    private val pandpStatusCode: String,
    private val renewalIndicator: Boolean,
    private val addToBagClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        binding.titleText.text = context.getString(StringResources.delivery_info_title, currencySign, price)

        binding.termsBlock.apply {
            termsTextView.text = FeatureFlags.serviceName()
            termsTextLink.setOnClickListener(DispatchClickListener(presenter, 14))
        }

        presenter.setupSavingsList(context, binding)
        presenter.setDeliveryAgreementText(context, binding, termsAndConditionClicked)

        when {
            // Checked first: an item already in the bag hides the action and shows a blue info
            // box, whatever the status.
            isDsItemInCart -> {
                binding.actionContainer.visibility = View.GONE
                binding.infoBox.infoBoxView.background =
                    com.raltevo.android.vhbuildertools.p.a.a(context, DrawableRes.info_box_background_blue)
                binding.infoBox.setMessage(context.getString(StringResources.unlimited_delivery_already_in_bag))
            }

            // Any status other than not-taken shows the renew button only when renewalIndicator is
            // true.
            pandpStatusCode != PandpStatus.NOT_TAKEN.code -> {
                when (renewalIndicator) {
                    true -> {
                        binding.actionButton.text = context.getString(StringResources.status_expired_renew, FeatureFlags.serviceName(), currencySign, price)
                        binding.actionContainer.visibility = View.VISIBLE
                    }

                    else -> binding.actionContainer.visibility = View.GONE
                }
            }

            else -> {
                // Not taken: only the text changes, so visibility stays whatever the container had
                // before.
                binding.actionButton.text = context.getString(StringResources.add_be_unlimited_delivery, FeatureFlags.serviceName(), currencySign, price)
            }
        }
        // Example: with no item in the bag and status not taken, a container that was already
        // visible gets the listener; a hidden one does not.
        if (binding.actionContainer.visibility == View.VISIBLE) {
            binding.actionButton.setOnClickListener(
                AddToBagClickListener(addToBagClicked, presenter, 1)
            )
        }
    }
}
