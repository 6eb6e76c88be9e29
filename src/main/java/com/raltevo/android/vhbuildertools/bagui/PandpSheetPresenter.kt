/*
 * Chooses and shows one of three bottom sheets from a Pandp status, and offers helpers that fill a
 * RenewalBinding. show inflates a binding and passes it to bottomSheetViewHolder.showWithBinding
 * together with a setup object that holds this presenter. The active-info and offer sheets also
 * get a callback object, but the renewal sheet does not.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDeliveryInfoUnlimitedActiveBinding
import com.raltevo.android.vhbuildertools.viewbinding.RenewalBinding
import com.raltevo.android.vhbuildertools.benefits.BenefitAdapter
import com.raltevo.android.vhbuildertools.benefits.BenefitItem

class PandpSheetPresenter {
    val bottomSheetViewHolder = BottomSheetPresenter()
    val dialogHolder = BottomSheetController()
    val config = RemoteConfig.instance()

    fun show(
        context: Context,
        isSavingsUsed: Boolean,
        pandpStatusCode: String,
        pandpEndDate: String,
        isBankAccountUpdateError: Boolean,
        isMandateCancelled: Boolean,
        price: String?,
        currencyCode: String?,
        addToBagClicked: () -> Unit,
        termsAndConditionClicked: () -> Unit,
    ) {
        // Only the exact code EUR gives €; null or any other code, for example USD, falls back to
        // £.
        val currencySymbol = if (currencyCode == "EUR") "€" else "£"

        // The active branch needs a status other than NOT_TAKEN that PriceFormatter.isPandpExpired
        // does not report as expired; a NOT_TAKEN or expired status shows the offer sheet built on
        // RenewalBinding.
        if (pandpStatusCode != PandpStatus.NOT_TAKEN.code && !PriceFormatter.isPandpExpired(pandpStatusCode, pandpEndDate)) {
            // With savings used and the end date inside PriceFormatter's delivery window, the
            // renewal layout is shown with no dismiss callback; otherwise the active-info layout
            // is used.
            if (isSavingsUsed && PriceFormatter.isWithinDeliveryWindow(pandpEndDate)) {
                val binding = RenewalBinding.inflate(LayoutInflater.from(context))

                bottomSheetViewHolder.showWithBinding(
                    binding,
                    context,
                    RenewalSheetSetup(
                        context,
                        binding,
                        currencySymbol,
                        price,
                        this,
                        termsAndConditionClicked,
                        isMandateCancelled,
                        addToBagClicked,
                    ),
                )
            } else {
                val binding = BottomSheetDeliveryInfoUnlimitedActiveBinding.inflate(LayoutInflater.from(context))

                bottomSheetViewHolder.showWithBinding(
                    binding,
                    context,
                    UnlimitedActiveSheetSetup(binding, context, this, pandpEndDate, termsAndConditionClicked),
                    UnlimitedActiveSheetCallback(this),
                )
            }
        } else {
            // The offer sheet also receives isBankAccountUpdateError and the raw status code,
            // which the other two sheets do not get.
            val binding = RenewalBinding.inflate(LayoutInflater.from(context))

            bottomSheetViewHolder.showWithBinding(
                binding,
                context,
                UnlimitedOfferSheetSetup(
                    context,
                    currencySymbol,
                    price,
                    binding,
                    this,
                    termsAndConditionClicked,
                    isBankAccountUpdateError,
                    pandpStatusCode,
                    isMandateCancelled,
                    addToBagClicked,
                ),
                UnlimitedOfferSheetCallback(this),
            )
        }
    }

    /**
     * Fills the benefits list with two fixed items in a vertical LinearLayoutManager; each call
     * builds a new adapter and replaces the previous one.
     */
    fun setupSavingsList(
        activityContext: Context,
        binding: RenewalBinding,
    ) {
        val benefitsList = arrayListOf<BenefitItem>()

        benefitsList.add(BenefitItem(DrawableRes.ic_unlimited_savings, "Pays for itself after 2 orders*"))
        benefitsList.add(BenefitItem(DrawableRes.ic_unlimited_credit_placeholder, "No minimum spend"))

        val benefitsAdapter = BenefitAdapter(activityContext, benefitsList)
        binding.benefitsList.layoutManager = LinearLayoutManager(activityContext)
        binding.benefitsList.adapter = benefitsAdapter
    }

    fun setDeliveryAgreementText(
        activityContext: Context,
        binding: RenewalBinding,
        clickLambda: () -> Unit,
    ) {
        // Both strings are read through the binding's root context, while the link span is given
        // activityContext.
        val deliveryAgreementText = binding.root.context.getString(StringResources.delivery_agreement_hint)
        val linkText = binding.root.context.getString(StringResources.t_and_s)

        val spannable = SpannableStringBuilder()
            .append(deliveryAgreementText)
            .append(linkText)

        // The span covers only the trailing link text: with a 40-character hint and a 12-character
        // link, it runs from 40 to 52 of 52.
        spannable.setSpan(
            ClickableLinkSpan(clickLambda, activityContext),
            spannable.length - linkText.length,
            spannable.length,
            0,
        )

        binding.deliveryAgreementText.apply {
            // LinkMovementMethod routes touches on the text to the clickable spans inside it.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }
}
