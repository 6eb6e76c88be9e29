/*
 * Base for screens that take Google Pay payments. onCreate builds paymentsClient when the feature
 * flag is on. onActivityResult turns a request-1000 result into at most one of the abstract
 * outcome callbacks, always followed by onPaymentFlowFinished. Success parses the PaymentData
 * extra into its paymentMethodData JSON; a status-carrying error forwards the status code; cancel
 * calls onPaymentCancelled. Parse and status errors are also logged as non-fatal under
 * google_pay_error, as is logFragmentError for callers that fail to get their current fragment.
 */
package uk.co.ralvavio.nbrownapp.screens.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raltevo.android.vhbuildertools.cart.AccessChecker
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.CartSettings
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import org.json.JSONException
import org.json.JSONObject

abstract class BaseActivityForGooglePay : BaseActivityForFragment() {

    /**
     * lateinit, and set only in onCreate when FeatureFlags.isEnabled() is true. Reading it while
     * the flag is off throws UninitializedPropertyAccessException.
     */
    lateinit var paymentsClient: com.raltevo.android.vhbuildertools.ug.e

    /**
     * Runs last for every request-1000 result, whatever the result code, including results that
     * triggered no other callback.
     */
    abstract fun onPaymentFlowFinished()
    abstract fun onPaymentCancelled()
    abstract fun onPaymentError(statusCode: Int)
    abstract fun onPaymentSuccess(paymentMethodData: JSONObject)

    /**
     * The toolbar set-up of the payment screens: [initToolbar] under the name they override
     * (CheckoutActivity ties its toolbar to its pages here); none by default.
     */
    open fun initGooglePay() {
    }

    /**
     * Routes the base toolbar hook to initGooglePay, so payment screens put their toolbar set-up
     * there.
     */
    override fun initToolbar() = initGooglePay()

    /**
     * Final, so subclasses cannot bypass the callbacks. Other request codes go to the activity's
     * result registry (the screen's registerForActivityResult launchers, such as checkout's
     * CheckoutResultCallback); without the super call their results were lost.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Pay payment data request
            1000 -> {
                var status: Status? = null
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // If data has no such extra, or paymentData ends up null, no success
                            // or error callback runs; only onPaymentFlowFinished does.
                            val paymentDataBytes =
                                data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                            val paymentData: PaymentData? = if (paymentDataBytes != null) {
                                com.raltevo.android.vhbuildertools.xe.c.a(paymentDataBytes, PaymentData.CREATOR)
                            } else {
                                null
                            }
                            if (paymentData != null) {
                                val paymentInformation = paymentData.toJson()
                                try {
                                    // getJSONObject throws JSONException when the key is missing,
                                    // and so does malformed JSON. Both cases land in the catch as
                                    // a general error.
                                    val paymentMethodData = JSONObject(paymentInformation)
                                        .getJSONObject("paymentMethodData")
                                    // onPaymentSuccess runs only if AccessChecker.isAllowed(500L)
                                    // returns true. Otherwise no outcome callback runs for this
                                    // result, only onPaymentFlowFinished.
                                    if (AccessChecker.isAllowed(500L)) {
                                        onPaymentSuccess(paymentMethodData)
                                    }
                                } catch (e: JSONException) {
                                    // The error callback goes out before logging. The report
                                    // carries the exception message, the diagnostic info and the
                                    // whole payment JSON string.
                                    onPaymentError(BagError.GENERAL_ERROR.code)
                                    ErrorReporter.logNonFatal(
                                        "google_pay_error", "Error",
                                        Exception(
                                            "GPayHandleGPaySuccess - error: (" + e.message + ") , " +
                                                    ErrorReporter.getDiagnosticInfo() + ", paymentInformation: " + paymentInformation
                                        )
                                    )
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        onPaymentCancelled()
                    }
                    // Error result carrying a status
                    1 -> {
                        if (data != null) {
                            // A missing data or extra leaves status null, and then neither
                            // onPaymentError nor the log runs, though the flow still finishes.
                            status = data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                        }
                        if (status != null) {
                            val errorCode = status.statusCode
                            onPaymentError(errorCode)

                            // Log error in Firebase
                            ErrorReporter.logNonFatal(
                                "google_pay_error", "Error",
                                Exception(
                                    "GpayHandleGpayError - error: (code: " + errorCode + ") , " +
                                            ErrorReporter.getDiagnosticInfo()
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
                onPaymentFlowFinished()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The client is built after super.onCreate, from this activity and wallet options made
        // from the builder.
        if (FeatureFlags.isEnabled()) {
            val builder = com.raltevo.android.vhbuildertools.ug.f()
            builder.a = 1
            val walletOptions = com.raltevo.android.vhbuildertools.ug.g(builder, null)
            paymentsClient = com.raltevo.android.vhbuildertools.ug.e(this, walletOptions)
        }
    }

    companion object {

        /**
         * Static, so callers can report a failed lookup of the current fragment without an
         * instance. The message embeds logTag and fragName with the diagnostic info.
         */
        @JvmStatic
        fun logFragmentError(logTag: String, fragName: String) {
            ErrorReporter.logNonFatal(
                "google_pay_error", "Error",
                Exception(
                    "$logTag - error: (Failed to get current fragment) , " +
                            ErrorReporter.getDiagnosticInfo() + ", currentFragment = " + fragName + " "
                )
            )
        }
    }
}
