/*
 * Shows a message event as an alert info box on the payment method screen, then records the same
 * text with analytics. Nothing happens if the event has no message or the fragment has no context.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.raltevo.android.vhbuildertools.analytics3.PaymentErrorMessageEvent
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor

class InfoBoxErrorObserver(
    private val paymentMethodFragment: PaymentMethodFragment
) : Function1<ResultWrapper<SnackbarMessage?>, Unit> {

    override fun invoke(event: ResultWrapper<SnackbarMessage?>) {
        val message = event.value ?: return
        val context = paymentMethodFragment.context ?: return
        // loadingState receives false on every handled message, before the box is built.
        paymentMethodFragment.viewModel.loadingState.l(ResultWrapper(false))

        // The text resource is resolved against the current context and copied into a
        // SpannedString, keeping its spans; its plain string form goes to analytics.
        val errorMessage = SpannedString.valueOf(SpannableStringBuilder(message.textResource.getText(context)))
        PaymentCardFragment.showInfoBox(
            paymentMethodFragment.binding.layoutOrderInfoBox,
            paymentMethodFragment.binding.scrollContainer,
            context.getString(StringResources.error_box_title),
            errorMessage,
            InfoBarColor.ALERT
        )

        // Tracking runs after the box is shown, with the resolved message text.
        paymentMethodFragment.analyticsService.track(PaymentErrorMessageEvent(errorMessage.toString()))
    }
}
