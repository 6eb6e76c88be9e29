package com.raltevo.android.vhbuildertools.makepayment2

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.raltevo.android.vhbuildertools.common.TextFormatter
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * The launcher the make-a-payment screen starts login with: its [NativeMakeAPaymentActivity.resultLauncher],
 * whose callback ([MakeAPaymentResultCallback]) resumes the flow when login returns OK for request
 * code 1001 and leaves it otherwise.
 */
@Suppress("UNCHECKED_CAST")
val NativeMakeAPaymentActivity.paymentLauncher: ActivityResultLauncher<Intent>
    get() = resultLauncher as ActivityResultLauncher<Intent>

/** The screen's amount formatter ([NativeMakeAPaymentActivity.textFormatter]). */
fun NativeMakeAPaymentActivity.getAmountFormatter(): TextFormatter = textFormatter

// The host of a make-a-payment page, under the names the pages and their listeners use. Kept out
// of BaseFragment, which is compiled without the host screen.

/** The hosting make-a-payment screen; null while detached (or under another host). */
@get:JvmName("paymentActivityValue")
val BaseFragment.paymentActivity: NativeMakeAPaymentActivity?
    get() = activity as? NativeMakeAPaymentActivity

/** [paymentActivity]. */
val BaseFragment.makePaymentActivity: NativeMakeAPaymentActivity?
    get() = paymentActivity

/** [paymentActivity]. */
fun BaseFragment.getPaymentActivity(): NativeMakeAPaymentActivity? = paymentActivity

/** [paymentActivity]. */
fun BaseFragment.paymentActivity(): NativeMakeAPaymentActivity? = paymentActivity
