package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.card.PaymentCard

/**
 * Model of the make-a-payment screen itself (NativeMakeAPaymentActivity, bound as its layout's
 * `viewmodel`): the screen-wide states its pages report and the screen shows.
 */
class PaymentActivityViewModel : ViewModel() {

    /** An error message to show. */
    val errorData = MutableLiveData<String>()

    /** True while the screen must take no input (a payment is being processed). */
    val isScreenBlocking = MutableLiveData(false)

    /** Set when the payment went through: true to show the confirmation page. */
    val successData = MutableLiveData<Boolean>()

    /** The card the payment is made with. */
    val cardData = MutableLiveData<PaymentCard?>()
}
