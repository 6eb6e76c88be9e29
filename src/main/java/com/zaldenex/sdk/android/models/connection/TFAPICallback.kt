/*
 * Handles HTTP results for two kinds of requests, chosen by which constructor built the instance:
 * a token request reporting to a TFAPITokenHandler, or a recommendations request reporting
 * per-style TFAPIResponse objects to a TFAPIRecommendationsHandler. onFailure and onResponse route
 * network, status and body-read errors through callHandlerForFailureCase, while successful bodies
 * are read as strings and parsed with org.json by getToken or getResponse. Each constructor sets
 * only one handler, so the non-null handler field decides which parse runs and how failure is
 * signalled.
 */
package com.zaldenex.sdk.android.models.connection

import android.util.Log
import com.raltevo.android.vhbuildertools.http.HttpCall
import com.raltevo.android.vhbuildertools.http.HttpCallback
import com.raltevo.android.vhbuildertools.http.Response
import com.raltevo.android.vhbuildertools.http.ResponseBody
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the callback that is associated with the TF APIs. It knows how to handle both failures
 * and successful calls for both the token and recommendations APIs.
 */
class TFAPICallback : HttpCallback {

    /**
     * The same method also carries failure, as a null map, because this interface has no separate
     * failure method.
     */
    interface TFAPIRecommendationsHandler {
        fun onRecommendationsSuccess(responses: HashMap<String, TFAPIResponse?>?)
    }

    interface TFAPITokenHandler {
        fun onTokenSuccess(token: String?)
        fun onTokenFailure(message: String?)
    }

    /**
     * Set only by the token constructor; when non-null it takes precedence over the
     * recommendations handler in failure reporting.
     */
    private var mTokenHandler: TFAPITokenHandler? = null
    private var mRecommendationsHandler: TFAPIRecommendationsHandler? = null
    /**
     * Style keys looked up in the recommendations object; getResponse dereferences it with !!, so
     * it must be non-null whenever a recommendations body is parsed.
     */
    private var mStyle: Array<String>? = null
    private val TAG = "TFAPICallback"

    constructor(tokenHandler: TFAPITokenHandler?) {
        mTokenHandler = tokenHandler
    }

    constructor(style: Array<String>?, recommendationHandler: TFAPIRecommendationsHandler?) {
        mStyle = style
        mRecommendationsHandler = recommendationHandler
    }

    // Callback Methods

    override fun onFailure(call: HttpCall, ex: IOException) {
        // The exception message may be null and is forwarded unchanged as the failure message.
        Log.e(TAG, "TFAPI network error for call: $call", ex)
        callHandlerForFailureCase(ex.message)
    }

    override fun onResponse(call: HttpCall, response: Response) {
        // Checked before isSuccessful, so a 204 is reported as service unavailable and never
        // reaches body parsing.
        if (response.code == 204) {
            Log.i(
                TAG,
                "onResponse - service unavailable - call: " + call + " response: " + response
            )
            callHandlerForFailureCase("Service currently unavailable")
        } else if (response.isSuccessful) {
            Log.d(TAG, "onResponse - Success - call: $call response: $response")
            try {
                val responseBody: ResponseBody? = response.body
                if (mRecommendationsHandler != null) {
                    // A user token returned in the X-TF-UserToken header is handed to TF.setToken
                    // before the body is parsed.
                    if (response.header("X-TF-UserToken") != null) {
                        TF.setToken(response.header("X-TF-UserToken"))
                    }
                    responseBody?.let {
                        mRecommendationsHandler!!.onRecommendationsSuccess(getResponse(it.string()))
                    }
                } else if (mTokenHandler != null && responseBody != null) {
                    mTokenHandler!!.onTokenSuccess(getToken(responseBody.string()))
                } else {
                    callHandlerForFailureCase("Unexpected Error - empty response body")
                }
            } catch (ex: IOException) {
                // Reading the body with string() can throw IOException, which is reported as a
                // failure carrying the exception's message.
                Log.e(TAG, ex.message, ex)
                callHandlerForFailureCase(ex.message)
            }
        } else {
            Log.e(TAG, "onResponse - Error - call: $call response: $response")
            callHandlerForFailureCase("Response error")
        }
    }

    // Helpers

    /**
     * Handle failure case by calling the registered token or recommendations handler
     *
     * @param message failure message to report back
     */
    private fun callHandlerForFailureCase(message: String?) {
        // The token handler wins; with only a recommendations handler, failure arrives as a null
        // map; with neither handler set, nothing is called.
        if (mTokenHandler != null) {
            mTokenHandler!!.onTokenFailure(message)
        } else if (mRecommendationsHandler != null) {
            mRecommendationsHandler!!.onRecommendationsSuccess(null)
        }
    }

    /**
     * Creates recommendations map from server
     *
     * @param responseJson response JSON to convert into recommendations map
     * @return recommendations map from server
     */
    private fun getResponse(responseJson: String): HashMap<String, TFAPIResponse?>? {
        Log.d(TAG, "getResponse - input: $responseJson")
        try {
            val json = JSONObject(responseJson)
            // Without the recommendations key, or after any JSONException, the method returns
            // null, which the handler receives as its map.
            if (json.has(TFAPIResponse.RECOMMENDATIONS_KEY)) {
                val responseMap = HashMap<String, TFAPIResponse?>()
                val styles = json.getJSONObject(TFAPIResponse.RECOMMENDATIONS_KEY)
                // Every requested style gets an entry: for styles [a, b] where only a has an
                // object, the result is {a=response, b=null}.
                for (style in mStyle!!) {
                    // A missing key and an explicit JSON null are treated alike and both map to
                    // null.
                    if (styles.has(style) && !styles.isNull(style)) {
                        val object2 = styles.getJSONObject(style)
                        val response = TFAPIResponse()
                        response.hasRecommendations(true)
                        // Optional fields are set only when present, but getInt and getString
                        // still throw JSONException on a wrong type, which discards the whole map.
                        if (object2.has(TFAPIResponse.SCORE_KEY)) {
                            response.setRating(object2.getInt(TFAPIResponse.SCORE_KEY))
                        }
                        if (object2.has(TFAPIResponse.MESSAGE_KEY)) {
                            response.setMessage(object2.getString(TFAPIResponse.MESSAGE_KEY))
                        }
                        if (object2.has(TFAPIResponse.CTA_KEY)) {
                            // Once a CTA object exists, both its message and URL are required; if
                            // either is missing the parse throws and the whole result becomes
                            // null.
                            val ctaObject = object2.getJSONObject(TFAPIResponse.CTA_KEY)
                            response.setPrimaryCta(
                                TFCta(
                                    ctaObject.getString(TFAPIResponse.MESSAGE_KEY),
                                    ctaObject.getString(TFAPIResponse.URL_KEY)
                                )
                            )
                        }
                        if (object2.has(TFAPIResponse.PROFILE_SWITCHER_CTA)) {
                            val ctaObject = object2.getJSONObject(TFAPIResponse.PROFILE_SWITCHER_CTA)
                            response.setProfileSwitcherCta(
                                TFCta(
                                    ctaObject.getString(TFAPIResponse.MESSAGE_KEY),
                                    ctaObject.getString(TFAPIResponse.URL_KEY)
                                )
                            )
                        }
                        if (object2.has(TFAPIResponse.DISCOVERY_CTA)) {
                            val ctaObject = object2.getJSONObject(TFAPIResponse.DISCOVERY_CTA)
                            response.setDiscoveryCta(
                                TFCta(
                                    ctaObject.getString(TFAPIResponse.MESSAGE_KEY),
                                    ctaObject.getString(TFAPIResponse.URL_KEY)
                                )
                            )
                        }
                        if (object2.has(TFAPIResponse.REFRESH_AFTER_KEY)) {
                            response.setRefreshAfter(object2.getInt(TFAPIResponse.REFRESH_AFTER_KEY))
                        }
                        if (object2.has(TFAPIResponse.SIZE_KEY)) {
                            response.setSize(object2.getString(TFAPIResponse.SIZE_KEY))
                        }
                        if (object2.has(TFAPIResponse.STATUS_KEY)) {
                            response.setStatus(object2.getString(TFAPIResponse.STATUS_KEY))
                        }
                        responseMap[style] = response
                    } else {
                        responseMap[style] = null
                    }
                }
                return responseMap
            }
        } catch (ex: JSONException) {
            Log.e(TAG, ex.message, ex)
        }
        return null
    }

    /**
     * @param responseJson to parse for the token value
     * @return string response -- null if not present
     */
    private fun getToken(responseJson: String): String? {
        // Stays null when the body is not JSON or lacks TOKEN_KEY, so onTokenSuccess can receive
        // null instead of a failure call.
        var token: String? = null
        try {
            val json = JSONObject(responseJson)
            if (json.has(TFAPIResponse.TOKEN_KEY)) {
                token = json.getString(TFAPIResponse.TOKEN_KEY)
            }
        } catch (ex: JSONException) {
            Log.e(TAG, ex.message, ex)
        }
        return token
    }
}
