package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyapi.LoyaltyApi
import com.raltevo.android.vhbuildertools.loyaltyerror.ErrorDetails
import com.raltevo.android.vhbuildertools.loyaltyevent.EventResponse
import com.raltevo.android.vhbuildertools.loyaltyevent.EventResult
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.compose2.b1
import com.raltevo.android.vhbuildertools.compose2.m0
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Performs the Loyalty API requests and posts the responses to live data.
 */
class LoyaltyRepository(
    val service: LoyaltyApi
) : ErrorReporter() {

    val balanceLiveData: f0<Any> = f0()
    val accountLiveData: f0<Any> = f0()
    val claimedRewardsLiveData: f0<Any> = f0()
    val pointsLiveData: f0<Any> = f0()
    val eventLiveData: f0<Any> = f0()
    val eventFallbackLiveData: f0<Any> = f0()
    val competitionLiveData: f0<Any> = f0()
    val faqLiveData: f0<Any> = f0()

    // Response callbacks for loyalty responses.
    val balanceCallback = RewardsCallback(this)
    /**
     * Callbacks get this repository during construction. The live data fields are declared above
     * them, so they are already set by then.
     */
    val claimedRewardsCallback = ClaimedRewardsCallback2(this)
    /**
     * Field names and callback types do not pair up by name: pointsCallback is a
     * ClaimedRewardsCallback and profileCallback a CompetitionsCallback.
     */
    val pointsCallback = ClaimedRewardsCallback(this)
    val profileCallback = CompetitionsCallback(this)
    val eventCallback = EventCallback(this)
    val eventFallbackCallback = EventFallbackCallback(this)
    val enterCompetitionCallback = EnterCompetitionCallback(this)
    val faqCallback = FaqCallback(this)
    val offersCallback = OffersCallback(this)

    // The loyalty screens' names for the members above.
    val contestCallback get() = enterCompetitionCallback
    /**
     * A reward claim's answer carries the claimed reward (its code text and status), which
     * [ClaimedRewardsCallback] reads into the claimed-rewards response the loyalty page's redeem
     * handler takes ([redeemResult]).
     */
    val claimCallback get() = pointsCallback
    val optOutCallback get() = eventCallback
    @Suppress("UNCHECKED_CAST")
    val faqResult get() = faqLiveData as f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<com.raltevo.android.vhbuildertools.loyaltyfaq.FaqResponse>>
    fun execute(invokeService: Function0<Any?>, responseCallback: ResponseCallback) = launchRequest(invokeService, responseCallback)

    /** Offers answers for the loyalty page ([offersCallback]: OffersResponse). */
    val offersLiveData: f0<Any> = f0()

    // The live data the loyalty page observes, under its names; each is the one its callback posts
    // the answer class the page's handler reads.

    /** Joining's event answers ([eventFallbackCallback]: EventResult). */
    val mainLoading: f0<Any> get() = eventFallbackLiveData

    /** Rewards answers ([balanceCallback]: RewardsResponse). */
    val loyaltyStates: f0<Any> get() = balanceLiveData

    /** [offersLiveData]. */
    val offers: f0<Any> get() = offersLiveData

    /** Reward claim answers ([pointsCallback]: ClaimedRewardsResponse). */
    val redeemResult: f0<Any> get() = pointsLiveData

    /** Competitions answers ([profileCallback]). */
    @Suppress("UNCHECKED_CAST")
    val competitions: f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<com.raltevo.android.vhbuildertools.loyaltymodel.CompetitionsResponse>>
        get() = accountLiveData as f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<com.raltevo.android.vhbuildertools.loyaltymodel.CompetitionsResponse>>

    /** Opt-out event answers ([optOutCallback]), after which the page reloads. */
    @Suppress("UNCHECKED_CAST")
    val accountCheck: f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<EventResult>>
        get() = eventLiveData as f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<EventResult>>

    /** Competition entry answers ([contestCallback]). */
    @Suppress("UNCHECKED_CAST")
    val cardLists: f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<com.raltevo.android.vhbuildertools.loyaltyresult.EnterCompetitionResult>>
        get() = competitionLiveData as f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<com.raltevo.android.vhbuildertools.loyaltyresult.EnterCompetitionResult>>

    companion object {

        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var instance: LoyaltyRepository

        /** [instance], as the view models ask for it. */
        @JvmName("obtainInstance")
        fun getInstance(): LoyaltyRepository = instance

        // Requests keep this time and only format it when they are invoked.
        fun utcNow(): DateTime {
            return DateTime(DateTimeZone.UTC)
        }

        fun now(): DateTime = utcNow()
        fun currentTime(): DateTime = utcNow()
        /** The loyalty host; requests are signed for it and send it as their Host header. */
        fun apiKey(): String = LoyaltyApiProvider.getHost()
        val credentials: String get() = apiKey()

        /**
         * Checks to see if the response body for a request contains an error response.
         */
        fun isErrorBody(body: String): Boolean {
            // This is a plain substring test with no parsing. All three keys must appear, with the
            // colon right after the closing quote. For example,
            // {"type":"x","code":1,"message":"m"} is an error body, but "code" : 1 with spaces
            // would not match.
            return body.contains("\"type\":") && body.contains("\"code\":") && body.contains("\"message\":")
        }

        /**
         * Attempts to deserialise the event response body.
         */
        fun parseEventResponse(repository: LoyaltyRepository, body: h2): EventResult {
            val rawJson = body.h()
            return if (isErrorBody(rawJson)) {
                try {
                    // Here the error fields are read at the top level, not under a nested error
                    // object as for competition entries. A null code or message falls back
                    // separately to the general error.
                    val errorBody = Gson().fromJson(rawJson, ErrorDetails::class.java)
                    val errorCode = errorBody.code ?: BagError.GENERAL_ERROR.code
                    val errorMessage = errorBody.message ?: BagError.GENERAL_ERROR.message
                    EventResult(errorCode = errorCode, errorMessage = errorMessage)
                } catch (e: JsonSyntaxException) {
                    // The raw body is logged, and A or B shows which branch failed to parse.
                    Logger3.debug("loyalty failed to map Antavo event response A $rawJson")
                    EventResult(errorCode = BagError.GENERAL_ERROR.code, errorMessage = BagError.GENERAL_ERROR.message)
                }
            } else {
                try {
                    val result = Gson().fromJson(rawJson, EventResponse::class.java)
                    EventResult(event = result)
                } catch (e: JsonSyntaxException) {
                    Logger3.debug("loyalty failed to map Antavo event response B $rawJson")
                    EventResult(errorCode = BagError.GENERAL_ERROR.code, errorMessage = BagError.GENERAL_ERROR.message)
                }
            }
        }
    }

    /**
     * Launches an Antavo request on a separate Coroutine
     */
    fun launchRequest(
        invokeService: Function0<Any?>,
        responseCallback: ResponseCallback
    ) {
        // Each call builds its own scope. Nothing is returned to the caller, and the outcome goes
        // to responseCallback.
        val scope = m0.a(b1.b)
        c.q(scope, null, null, { ServiceCallCoroutine(invokeService as () -> retrofit2.Call<Any>, this@LoyaltyRepository, responseCallback)() }, 3)
    }
}
