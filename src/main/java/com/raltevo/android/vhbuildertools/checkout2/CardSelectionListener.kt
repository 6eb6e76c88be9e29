/*
 * Reacts to choices in the saved-card list shown from the checkout payment fragment: picking an
 * existing card or asking to add a new one. Each path hands the work to the view model's card list
 * controller only when the fragment has a context, then records an analytics event and dismisses
 * the activity's dialog.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType2
import com.raltevo.android.vhbuildertools.analytics3.PaymentInteractionEvent
import com.raltevo.android.vhbuildertools.baseui.HostActivity
import com.raltevo.android.vhbuildertools.cardlist.CardItem
import com.raltevo.android.vhbuildertools.listeners.CardItemListener
import com.raltevo.android.vhbuildertools.payment3.SessionCacheFactory

class CardSelectionListener(private val fragment: CheckoutPaymentFragment) : CardItemListener {
    override fun onCardSelected(item: CardItem) {
        // The card is looked up by id in the session cache's saved cards; an unknown id gives null
        // and skips selection, but the event is still tracked and the dialog still dismissed.
        val paymentOption = SessionCacheFactory.getInstance().savedCards[item.cardId]
        with(fragment) {
            paymentOption?.let {
                context?.let { context ->
                    viewModel.cardListController.selectCard(context as HostActivity, it)
                    createErrorHandler(justAddCard = false, inPaymentTray = true)
                }
            }
            analyticsService.trackEvent(
                PaymentInteractionEvent(AnalyticsEventType2.SELECT_EXISTING_CARD)
            )
            checkoutActivity()?.dialogHelper?.dismiss()
        }
    }

    override fun onAddNewCard() {
        with(fragment) {
            context?.let { context ->
                viewModel.cardListController.addNewCard(context as HostActivity, true, false)
                createErrorHandler(justAddCard = false, inPaymentTray = true)
            }
            checkoutActivity()?.dialogHelper?.dismiss()
            TrackerProvider.getInstance().trackPaymentCta("New Card")
            analyticsService.trackEvent(
                PaymentInteractionEvent(AnalyticsEventType2.ADD_NEW_CARD)
            )
        }
    }
}
