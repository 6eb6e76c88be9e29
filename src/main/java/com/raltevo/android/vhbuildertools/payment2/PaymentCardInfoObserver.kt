/*
 * Shows or hides the payment-card info box. A true value shows the blue saved-card-expired message
 * unless a saved card is in use and saved cards exist; in that case the box is hidden. A false
 * value hides the box, and an empty wrapper changes nothing.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.ScrollView
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

class PaymentCardInfoObserver(
    private val viewModel: PaymentViewModel,
    private val fragment: PaymentCardFragment,
    private val paymentCardInfoBoxView: CloseableInfoBoxView,
    private val scrollView: ScrollView
) : (ResultWrapper<Boolean>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<Boolean>) {
        wrapper.value?.let { value ->
            if (value) {
                // Comparing with != true treats a null LiveData value as false. For example,
                // useSavedCard true with hasSavedCards still null shows the box.
                if (viewModel.useSavedCard.getValue() != true ||
                    viewModel.cardListController.hasSavedCards.getValue() != true
                ) {
                    // The title is empty, and the body is the string resource wrapped as a
                    // SpannedString.
                    fragment.showInfoBox(
                        paymentCardInfoBoxView,
                        scrollView,
                        "",
                        SpannedString.valueOf(
                            SpannableStringBuilder(fragment.w(StringResources.payment_saved_card_expired_info))
                        ),
                        InfoBarColor.BLUE
                    )
                } else {
                    fragment.hideInfoBox(paymentCardInfoBoxView)
                }
            } else {
                fragment.hideInfoBox(paymentCardInfoBoxView)
            }
        }
    }
}
