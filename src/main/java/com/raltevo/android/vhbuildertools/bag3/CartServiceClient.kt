package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.network2.CartApi
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import retrofit2.Call

/**
 * Runs the BFF cart calls ([CartApi]) for the cart services, through [ServiceWrapper]'s
 * launchServiceCall.
 */
open class CartServiceClient(val api: CartApi) : ServiceWrapper() {

    /** True in the mock environment, where the cart services answer from the cart they hold. */
    fun isMockEnabled(): Boolean = isMockEnvironment()

    /** [isMockEnabled] as a member, under the name the checkout's session update calls on its client. */
    fun isMockEnvironment(): Boolean = ServiceWrapper.isMockEnvironment()

    /**
     * [launchServiceCall] for a call made on the bag's session (session-details): no dialog,
     * errors logged when [requiresSession], as the other session calls are sent.
     * GUESSED: requiresSession takes the place of the logErrors flag the other cart calls pass.
     */
    fun launchServiceCall(serviceCall: () -> Call<*>, callback: ResponseCallback, requiresSession: Boolean) =
        launchServiceCall(serviceCall, callback, false, requiresSession)

    companion object {
        /** Every cart call sends and accepts JSON and asks for the app's headers. */
        const val JSON = "application/json"

        /** The cart API on the BFF endpoint of the current settings; its paths start at "cart". */
        @JvmStatic
        fun create(): CartServiceClient {
            val endpoint = RemoteConfig.getInstance().endpoint(false)
            val baseUrl = UrlUtils.ensureTrailingSlash(
                endpoint?.protocol() + "://" + endpoint?.host() + ":" + endpoint?.port() + endpoint?.path()
            )
            return CartServiceClient(ServiceFactory.createServiceWithAppCheck(CartApi::class.java, baseUrl, true) as CartApi)
        }

        /** A cart call as the untyped call launchServiceCall takes; the body is read by the callback. */
        @Suppress("UNCHECKED_CAST")
        internal fun untyped(call: retrofit2.Call<*>): Call<Any?> = call as Call<Any?>
    }
}
