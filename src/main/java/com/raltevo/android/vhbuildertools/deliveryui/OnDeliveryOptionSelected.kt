/*
 * Handles a tap on a delivery option. It marks only the tapped option as selected, refreshes the
 * whole adapter, asks the presenter to select that delivery method, and then records one analytics
 * event. A non-nominated option logs a delivery-type event. A nominated option logs a select-a-day
 * prompt, a delivery-type event or its formatted nominated date, depending on the delivery state.
 * The previous delivery type is read before selectDeliveryMethod runs, so the later checks compare
 * against the selection made before this tap.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutRecyclerHolder
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOption
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryState
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

class OnDeliveryOptionSelected(
    private val owner: DeliveryOptionsAdapter
) : Function2<DeliveryOption, Int, Unit> {

    override fun invoke(
        deliveryOption: DeliveryOption,
        index: Int
    ) {
        // Every option is cleared first so that exactly one entry stays selected. index must lie
        // within the list, otherwise indexing throws IndexOutOfBoundsException after all options
        // have already been cleared.
        owner.getDeliveryOptions().forEach { option ->
            option.setSelected(false)
        }
        owner.getDeliveryOptions()[index].setSelected(true)
        deliveryOption.setSelected(true)

        owner.notifyDataSetChanged()
        val callback = owner.getOptionCallback() as CheckoutRecyclerHolder

        val presenter = callback.getPresenter()
        val state: DeliveryState? = presenter.viewModel.checkoutDelivery.deliveryState
        val previousSelection = state?.getDeliveryType()
        presenter.selectDeliveryMethod(
            callback.getRecyclerView().context,
            deliveryOption,
            false,
            index
        )
        // Every type except NOM ends here after a delivery-type event; if toDeliveryType returns
        // null for the type, no event is logged at all.
        if (deliveryOption.getDeliveryType() != DeliveryType.NOM) {
            CheckoutDeliveryFragment.toDeliveryType(deliveryOption.getDeliveryType())?.let { deliveryType ->
                presenter.analyticsService.trackEvent(DeliveryTypeInteractionEvent(deliveryType))
            }
            return
        }

        // Case NOM to NOM with no day chosen yet: logs the select-a-day prompt with
        // NOMINATED_DAY_AMEND and stops, without logging a delivery-type event.
        if (previousSelection == DeliveryType.NOM) {
            val deliveryState = presenter.viewModel.checkoutDelivery.deliveryState
            val tmp = if (deliveryState != null) {
                deliveryState.getNominatedDay()
            } else {
                null
            }

            if (tmp == null) {
                val message = presenter.getString(StringResources.nominated_select_a_delivery_day)
                presenter.analyticsService.trackEvent(
                    DeliveryInteractionEvent(
                        message,
                        AnalyticsEventType.NOMINATED_DAY_AMEND
                    )
                )
                return
            }
        }

        // Reached when the previous type was not NOM, or it was NOM and a day was already chosen.
        // The state is read again here, after selectDeliveryMethod has run.
        val deliveryState2 = presenter.viewModel.checkoutDelivery.deliveryState
        if (deliveryState2?.getNominatedDay() == null) {
            CheckoutDeliveryFragment.toDeliveryType(deliveryOption.getDeliveryType())?.let { deliveryTypeEvent ->
                presenter.analyticsService.trackEvent(DeliveryTypeInteractionEvent(deliveryTypeEvent))
            }
        } else {
            // The option's nominated date is formatted and logged as an amend event; nothing is
            // logged if the option has no nominated date or the formatted text is empty.
            deliveryOption.getNominatedDate()?.let { nominatedDate ->
                UiUtils.formatIsoDateAsLongDate(nominatedDate)
            }.takeIf { date: String? ->
                !date.isNullOrEmpty()
            }?.run {
                presenter.analyticsService.trackEvent(
                    DeliveryInteractionEvent(
                        this,
                        AnalyticsEventType.NOMINATED_DAY_AMEND
                    )
                )
            }
        }
    }
}
