package com.raltevo.android.vhbuildertools.checkout.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption2
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.res.Drawables
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryOptionBinding
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse

class DeliveryOptionViewHolder(
    view: View,
    val onOptionClickListener: (DeliveryOption2, Int) -> Unit,
    val onNominatedDayClicked: (DeliveryOption2, Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    val binding: DeliveryOptionBinding = DeliveryOptionBinding.bind(view)

    /**
     * The express flag only picks the fallback text: expressDescription or description. A null or
     * unlisted delivery type always gets that fallback.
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
            null -> defaultDeliveryText
            DeliveryType.DELIVERY_STANDARD_ESD -> {
                // Uses the response's formatted standard delivery text. Falls back when the
                // response or its result is null.
                deliveryResponse?.getDeliveryDetailsTextFormatted(
                    itemView.context,
                    defaultDeliveryText,
                    false,
                    false
                )
                    ?: defaultDeliveryText
            }
            DeliveryType.DELIVERY_EXPRESS_TODAY_ESD -> {
                // Uses the express cut-off text when present, otherwise the fallback.
                expressCutOff?.expressDeliveryText ?: defaultDeliveryText
            }
            else -> {
                defaultDeliveryText
            }
        }
    }

    /**
     * Swaps the button background and colours both texts the same way, so an error shows as the
     * error drawable plus alert-coloured text.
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

        binding.secondaryText.setTextColor(
            ColorCompat.getColor(
                context,
                if (hasFormValidationError) ColorRes.nb_alert else ColorRes.nb_black
            )
        )
    }
}
