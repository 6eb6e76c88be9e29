/*
 * Starts network calls and holds shared helpers that classify JSON replies. Each launcher method
 * starts a coroutine in a new scope on AppDispatchers.dispatcher. It hands the call factory, this
 * wrapper and the callback to a helper such as ServiceCallWithOptions or TimedTransactionCallback.
 * Results therefore arrive later through ResponseCallback, not as return values. The companion's
 * parsers map raw JSON to message/code pairs or yes/no checks and turn malformed JSON into a
 * fallback value instead of throwing.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.card.ApiResponse
import com.raltevo.android.vhbuildertools.card.CardDetailsResponse
import com.raltevo.android.vhbuildertools.card.FlexTokenResponse
import com.raltevo.android.vhbuildertools.card.JwtResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.AppDispatchers
import com.raltevo.android.vhbuildertools.compose2.CoroutineScopeFactory
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.payments.BinValidationResponse
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter as ProductErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.environment.EnvironmentType
import com.raltevo.android.vhbuildertools.account.AccountResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.jvm.internal.Ref
import retrofit2.Call

@Suppress("BlockingMethodInNonBlockingContext")
open class ServiceWrapper() : ErrorReporter() {

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Reads a bundled asset fully into memory and decodes it as UTF-8; use closes the stream
         * even if reading throws, and a missing file makes open throw.
         */
        fun readAssetFile(fileName: String): String {
            return AppContextHolder.get().applicationContext.assets.open(fileName)
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        }

        /**
         * Only errorCode CARD_OR_ACCOUNT_ISSUE gets its own pair; any other code, a null parse
         * result or malformed JSON gives the general error. The pair is the message first and the
         * code second.
         */
        fun mapJsonErrorCode(json: String?): Pair<String, Int> = try {
            val apiError = Gson().fromJson(json, BinValidationResponse::class.java)

            when ( apiError?.getErrorCode()) {

                "CARD_OR_ACCOUNT_ISSUE" -> {
                    BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.getMessage() to BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.getCode()
                }
                
                else -> {
                    BagError.GENERAL_ERROR.getMessage() to BagError.GENERAL_ERROR.getCode()
                }
            }
        } catch (e: JsonSyntaxException) {
            BagError.GENERAL_ERROR.getMessage() to BagError.GENERAL_ERROR.getCode()
        }

        /**
         * Returns true only for a parsed AddressLookupResponse that is not a checkout cart. Null
         * or empty input parses to null and gives false, and malformed JSON gives false too, with
         * the error logged only when logErrors is set.
         */
        fun isNotCheckoutCart(str: String?, logErrors: Boolean): Boolean =  try {
            val response = Gson().fromJson(str, AddressLookupResponse::class.java)
            response != null && !response.isCheckoutCart()
        } catch (e: JsonSyntaxException) {
            if(logErrors) {
                ProductErrorReporter.logError(Exception("isCheckoutCartObject JsonSyntaxException: $e"), "shopping_cart_service_error")
            }
            false
        }

        /**
         * Malformed JSON gives false; otherwise the result is the negation of isCreditObject.
         */
        fun isNotCreditObject(str: String?): Boolean = try {
            val response = Gson().fromJson(str, BinValidationResponse::class.java)
            !response.isCreditObject()
        } catch (e: JsonSyntaxException) {
            false
        }

        /**
         * Parses the same text against five response types and returns true if any one has its key
         * field set, so a reply that fills only JwtResponse's jwt is enough.
         */
        fun hasCreditDetails(str: String?): Boolean = try {
            val token = Gson().fromJson(str, FlexTokenResponse::class.java)
            val jwt = Gson().fromJson(str, JwtResponse::class.java)
            val cardDetails = Gson().fromJson(str, CardDetailsResponse::class.java )
            val risk = Gson().fromJson(str, ApiResponse::class.java)
            val account = Gson().fromJson(str, AccountResponse::class.java)
            token?.getToken() != null || jwt?.getJwt() != null || cardDetails?.getPayload() != null || risk?.getData() != null || account?.getSummary() != null
        } catch (e: JsonSyntaxException) {
            false
        }

        /**
         * Compares against a single environment constant; any other environment gives false.
         */
        fun isMockEnvironment() = EnvironmentHolder.getCurrentEnvironment() ==
                EnvironmentType.T9_MOCK_PDSBFFQA

        /** Resolves an error code/description into a user-facing message and int code. */
        fun resolveErrorPair(
            code: String?,
            description: String?,
            hasAccessToken: Boolean
        ): Pair<String, Int> = when (code) {
            "BASKET_LIMIT_EXCEEDED" -> BagError.BAG_LIMIT_REACHED.getMessage() to BagError.BAG_LIMIT_REACHED.getCode()
            "CART_PMNT_DONE" -> {
                // BASKET_LIMIT_EXCEEDED ignores the description. This case clears the session
                // every time, unlike DATA_ERROR below, and returns the description (or the general
                // message) with code 700.
                ApiClientHolder.get().clearSession()
                (description ?: BagError.GENERAL_ERROR.getMessage()) to 700
            }
            "DATA_ERROR" -> {
                // The session is cleared only when the caller reports an access token; the code is
                // 600 either way.
                if (hasAccessToken) ApiClientHolder.get().clearSession()
                (description ?: BagError.GENERAL_ERROR.getMessage()) to 600
            }
            else -> (description ?: BagError.GENERAL_ERROR.getMessage()) to BagError.GENERAL_ERROR.getCode()
        }
    }

    /**
     * The flags default to false and eventName defaults to null, and all of them are passed
     * unchanged to ServiceCallWithOptions. The method returns before the request runs.
     */
    fun launchServiceCall(
        serviceCall:() -> Call<*>,callback: ResponseCallback, showDialog:Boolean = false,logErrors:Boolean = false,
        skipLoading : Boolean = false,
        forceRefresh : Boolean = false, eventName : String? = null
    ){
        CoroutineLauncher.launch(
           CoroutineScopeFactory.create(AppDispatchers.dispatcher)
        ){
            ServiceCallWithOptions(serviceCall,this@ServiceWrapper,callback, showDialog, logErrors, skipLoading, forceRefresh, eventName)
        }
    }

    fun callForType(serviceCall: () -> Call<*>, callback: ResponseCallback, classType: Class<*>) {

        CoroutineLauncher.launch(CoroutineScopeFactory.create(AppDispatchers.dispatcher)) {
                ServiceCallCoroutine( this@ServiceWrapper, classType , serviceCall, callback)
            }
        }

    fun callWithErrorEvent(serviceCall: () -> Call<*>, callback: ResponseCallback, mPulseTimingTag:String?, nonFatalEvent : String ) {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(AppDispatchers.dispatcher)) {
                // The timer id sits in an ObjectRef that TimedTransactionCallback receives; it
                // stays null when no timing tag is given, because no timer is started then.
                val timerID: Ref.ObjectRef<String?> = Ref.ObjectRef()
                if (mPulseTimingTag != null) {
                    timerID.element = MPulseApi.startTimer(mPulseTimingTag)
                }
                // serviceCall is invoked inside the coroutine, so the Call is built on the
                // dispatcher, and enqueue then runs it without blocking.
                serviceCall().enqueue(TimedTransactionCallback(this@ServiceWrapper,callback,timerID,nonFatalEvent))
            }
        }

    /**
     * Unlike the other launchers, this one needs the factory to produce Call<Any?>.
     */
    fun callSimple(serviceCall: () -> Call<Any?>,callback: ResponseCallback) {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(AppDispatchers.dispatcher)){
                EnqueueServiceCall(serviceCall,this@ServiceWrapper,callback)
        }
    }

    /**
     * Takes the same inputs as callForType but delegates to TimedServiceCallCoroutine, with the
     * factory passed first.
     */
    fun callWithType(serviceCall: () -> Call<*>, callback: ResponseCallback, classType: Class<*>) {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(AppDispatchers.dispatcher)){
                TimedServiceCallCoroutine(serviceCall,this@ServiceWrapper,callback,classType)
        }
    }
}
