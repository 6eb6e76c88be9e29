package uk.co.ralvavio.nbrownapp.helpers.analytics

import com.raltevo.android.vhbuildertools.analytics.MPulseApi

class MPulseAnalyticsHelper {

    /**
     * Labels for timed requests. Callers use these constants, so changing a value changes the
     * recorded label everywhere.
     */
    companion object {
        const val loginTimer = "login_request"
        const val productTimer = "product_service"
        const val searchTimer = "br_search"
        const val promotionDetailsCall = "promo_call"
        const val customerDetailsCall = "cust_dets_call"
        const val customerAddressCall = "cust_addr_call"
        const val cmsTimer = "cms_json"
        const val cartCall = "cart_call"
        const val deliveryDetailsCall = "delivery_details_call"
        const val creditWrapperCall = "credit_call"
        const val paymentCalls = "pay_call"

        private const val NO_PAGE_GROUP = "noPageGroup"

        // The mPulse calls below are made through MPulseApi, which skips them when tracking is off.

        /** Starts a timer labelled [timeTag]; returns the key to stop or cancel it with. */
        @JvmStatic
        fun startTimer(timeTag: String): String = MPulseApi.startTimer2(timeTag)

        @JvmStatic
        fun startTimer2(tag: String): String = MPulseApi.startTimer2(tag)

        /** Stops the timer kept under [tag] and sends its elapsed time. */
        @JvmStatic
        fun stopTimer(tag: String) = MPulseApi.stopTimer(tag)

        /** Drops the timer kept under [tag] without sending it. */
        @JvmStatic
        fun cancelTimer(tag: String) = MPulseApi.cancelTimer(tag)

        @JvmStatic
        fun sendAddToSaved() = MPulseApi.sendAddToSaved()

        @JvmStatic
        fun sendAccountView() = MPulseApi.sendAccountView()

        /** Sends [value] as the order value ([single] true) or the order revenue. */
        @JvmStatic
        fun mPulseLogOrderValue(value: Float, single: Boolean) = MPulseApi.sendOrderValue(value, single)

        @JvmStatic
        fun trackOrderRevenue(value: Float, single: Boolean) = MPulseApi.sendOrderValue(value, single)

        /** Sends the checkout metric: done ([status] true) or complete. */
        @JvmStatic
        fun mPulseSendCheckout(status: Boolean) = MPulseApi.sendCheckout(status)

        @JvmStatic
        fun trackOrderPlaced(status: Boolean) = MPulseApi.sendCheckout(status)
    }
}
