/*
 * Shows an alert info box on the payment screen when a wrapped SnackbarMessage arrives. Nothing
 * happens if the message is null or the fragment has no context. Otherwise it first calls
 * errorBoxVisible.l with a wrapped false. It then passes the info box layout, the scroll
 * container, the error title and the resolved message text to PaymentCardFragment.showInfoBox with
 * InfoBarColor.ALERT.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

class ErrorBoxLambda(private val fragment: CheckoutPaymentFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val snackbarMessage = (result as ResultWrapper<*>).getContent() as SnackbarMessage?
        if (snackbarMessage != null) {
            val context = fragment.context
            // A Fragment's context is null when it is not attached to a host, so the box is
            // skipped in that case.
            if (context != null) {
                fragment.viewModel.errorBoxVisible.l(ResultWrapper(false))
                val binding = fragment.binding
                val infoBox = binding.layoutOrderInfoBox
                val binding2 = fragment.binding
                val scrollView = binding2.scrollContainer
                val string = context.getString(StringResources.error_box_title)
                val string2 = snackbarMessage.textResource.resolve(context)
                PaymentCardFragment.showInfoBox(infoBox, scrollView, string, SpannedString.valueOf(SpannableStringBuilder(string2)), InfoBarColor.ALERT)
            }
        }
    }
}
