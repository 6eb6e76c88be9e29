/*
 * Holds one delivery-option row's binding and the two callbacks its click listener calls, and
 * styles the row. It picks the description text by delivery type, sets the enabled look of the
 * nominated-day selector, and switches the row to an error look for form validation.
 * deliveryMessage simply delegates to describeDelivery. The private members at the end of the file
 * supply the two ESD type names that describeDelivery matches on and adapt the response's
 * formatting call.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption2
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionRowBinding
import com.raltevo.android.vhbuildertools.deliveryui.description
import com.raltevo.android.vhbuildertools.deliveryui.expressDescription
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.res.Drawables
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse

/**
 * One selectable row of deliveryui.DeliveryOptionsAdapter (its only caller): [selectOption] runs on a
 * tap of the row, [updatePrice] on a tap of the nominated-day selector (DeliveryOptionClickListener
 * types 0 and 1).
 */
class DeliveryOptionViewHolder(
    view: View,
    selectOption: (DeliveryOption2, Int) -> Unit,
    updatePrice: (DeliveryOption2, Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Called by DeliveryOptionClickListener type 0 with the option and its adapter position.
     */
    val onOptionClickListener: (DeliveryOption2, Int) -> Unit = selectOption
    /**
     * Called by DeliveryOptionClickListener for any type other than 0.
     */
    val onNominatedDayClicked: (DeliveryOption2, Int) -> Unit = updatePrice

    val binding: DeliveryOptionRowBinding = DeliveryOptionRowBinding.bind(view)

    /** The row's description text: [describeDelivery], under the adapter's name. */
    fun deliveryMessage(
        expressDelivery: Boolean,
        option: DeliveryOption2,
        expressCutOff: ExpressCutOffResponse?,
        deliveryResponse: CheckoutDeliveryResponse?
    ): String = describeDelivery(expressDelivery, option, expressCutOff, deliveryResponse)

    /** Enables or disables the nominated-day selector and its date text (the adapter's NOM rows). */
    fun setNominatedDayEnabled(context: Context, enabled: Boolean) {
        binding.nominatedDaySelector.isEnabled = enabled
        binding.nominatedDate.isEnabled = enabled
        binding.nominatedDate.setTextColor(
            ColorCompat.getColor(context, if (enabled) ColorRes.nb_black else ColorRes.nb_grey_300)
        )
    }

    /**
     * Starts from the option's express description when expressDelivery is true, and from its
     * plain description otherwise, then lets the delivery type replace that text.
     */
    fun describeDelivery(
        expressDelivery: Boolean,
        option: DeliveryOption2,
        expressCutOff: ExpressCutOffResponse?,
        deliveryResponse: CheckoutDeliveryResponse?
    ): String {
        val defaultDeliveryText =
            if (expressDelivery) option.expressDescription else option.description
        return when (option.deliveryType) {
            // An option with no delivery type always shows the default text.
            null -> defaultDeliveryText
            DeliveryType.DELIVERY_STANDARD_ESD -> {
                // For the standard ESD type the response formats the text itself, not estimated
                // and not collect, from the default. The default is shown unchanged only when
                // there is no delivery response.
                deliveryResponse?.getDeliveryDetailsTextFormatted(
                    itemView.context,
                    defaultDeliveryText,
                    false,
                    false
                )
                    ?: defaultDeliveryText
            }
            DeliveryType.DELIVERY_EXPRESS_TODAY_ESD -> {
                // For the express-today ESD type the cut-off text is used. For example, with
                // expressDelivery false and no cut-off response, option.description is shown.
                expressCutOff?.expressDeliveryText ?: defaultDeliveryText
            }
            else -> {
                // All other delivery types show the default text.
                defaultDeliveryText
            }
        }
    }

    /**
     * Sets the button background and both text colours in both states, so calling it with false
     * removes an error look left from an earlier bind of a recycled row.
     */
    fun setErrorState(context: Context, hasFormValidationError: Boolean) {
        binding.deliveryButton.background =
            Drawables.getDrawable(
                context,
                if (hasFormValidationError) DrawableRes.round_button_selector_error else DrawableRes.round_button_selector
            )

        binding.primaryText.setTextColor(
            ColorCompat.getColor(
                context,
                if (hasFormValidationError) ColorRes.nb_alert else ColorRes.nb_black
            )
        )

        // The secondary text follows the same alert or black colour as the primary text.
        binding.secondaryText.setTextColor(
            ColorCompat.getColor(
                context,
                if (hasFormValidationError) ColorRes.nb_alert else ColorRes.nb_black
            )
        )
    }
}

/** The standard option's estimated-delivery-date type: STANDARD (GUESSED from the name). */
private val com.raltevo.android.vhbuildertools.delivery.DeliveryType.Companion.DELIVERY_STANDARD_ESD: DeliveryType
    get() = DeliveryType.STANDARD

/** The express (today's cut-off) option's type: EXPRESS (GUESSED from the name). */
private val com.raltevo.android.vhbuildertools.delivery.DeliveryType.Companion.DELIVERY_EXPRESS_TODAY_ESD: DeliveryType
    get() = DeliveryType.EXPRESS

/** [CheckoutDeliveryResponse.getDeliveryDetailsTextFormatted2]. */
private fun CheckoutDeliveryResponse.getDeliveryDetailsTextFormatted(
    context: Context,
    defaultText: String?,
    isEstimated: Boolean,
    isCollect: Boolean
): String = getDeliveryDetailsTextFormatted2(context, defaultText, isEstimated, isCollect)
