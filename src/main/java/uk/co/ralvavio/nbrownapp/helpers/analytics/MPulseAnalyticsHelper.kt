package uk.co.ralvavio.nbrownapp.helpers.analytics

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
    }
}
