/*
 * Stand-in for part of the Cardinal Commerce Cardinal Mobile SDK (3-D Secure 2), which no public registry serves,
 * under the names the tree gives it (the SDK's session, its state machine, the Centinel API client and the challenge
 * launcher). No real 3-D Secure: the API client only records the transaction it is started for, and the challenge
 * launcher shows no screen: the challenge ends as passed, on the main thread, with SUCCESS and a server JWT (unsigned)
 * whose "aud" is the "jti" of the JWT the session was started with, handed to the session's result callback when that
 * is a CardinalValidateReceiver. Without a session JWT it ends with NOACTION and none.
 */
package com.raltevo.android.vhbuildertools.cardinalsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import com.raltevo.android.vhbuildertools.cardinal.CardinalValidateReceiver
import com.raltevo.android.vhbuildertools.cardinal.CardinalValidateResponse
import com.raltevo.android.vhbuildertools.cardinalenv.Environment
import com.raltevo.android.vhbuildertools.cardinalerror.SdkError
import com.raltevo.android.vhbuildertools.cardinalmodel.ActionCode
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

/** The states of a session. */
enum class SessionState { Created, Configured, Initialized, Continue, Completed }

/** Which moves between [SessionState]s the SDK accepts. */
object StateTransitions {
    /** A continue may start from any state but a running continue; the others follow in order. */
    @JvmStatic
    fun isAllowed(from: SessionState, to: SessionState): Boolean = when (to) {
        SessionState.Continue -> from != SessionState.Continue
        else -> to.ordinal >= from.ordinal
    }
}

/** The vendor the Centinel API client is started for. */
enum class SdkVendor { CARDINAL }

/** A session's settings. */
class CardinalConfiguration(
    var environment: Environment = Environment.STAGING,
    var enableLogging: Boolean = false,
    var renderSettings: Any? = null,
    var extraSettings: Any? = null,
)

/** The id that ties a session's log lines and calls together. */
class CorrelationId(private val value: String = UUID.randomUUID().toString()) {
    fun getValue(): String = value
}

/** Logcat logging under the SDK's tag, each line with its correlation id. */
class SdkLogger {
    var enabled: Boolean = true

    fun logError(error: SdkError, correlationId: String?) {
        if (enabled) Log.e(TAG, "${error.code} ${error.description ?: ""} [$correlationId]")
    }

    fun logInfo(tag: String, message: String, correlationId: String?) {
        if (enabled) Log.i(TAG, "$tag: $message [$correlationId]")
    }

    private companion object {
        const val TAG = "CardinalSDK"
    }
}

/** One 3-D Secure session. The SDK's shared bookkeeping (state, counters, logger) is static. */
class CardinalSession {

    companion object {
        @JvmStatic
        var currentState: SessionState = SessionState.Created

        /** The SDK's internal step counters, advanced as a continue runs. */
        @JvmStatic
        var primaryCounter: Int = 0

        @JvmStatic
        var secondaryCounter: Int = 0

        @JvmStatic
        val logger: SdkLogger = SdkLogger()
    }

    val configuration: CardinalConfiguration = CardinalConfiguration()
    val correlationId: CorrelationId = CorrelationId()
    val referenceId: String = UUID.randomUUID().toString()

    /** Where results go; a [CardinalValidateReceiver] is called with them. */
    var resultCallback: Any? = null
    var contextRef: WeakReference<Context?> = WeakReference(null)
    var appContextRef: WeakReference<Context?> = WeakReference(null)

    /** The merchant's session JWT the session was started with ([init]). */
    var serverJwt: String? = null
        private set

    fun init(jwt: String) {
        serverJwt = jwt
        currentState = SessionState.Initialized
    }

    /** The last result reported. */
    var lastResult: CardinalValidateResponse? = null
        private set

    fun setLoggingEnabled(enabled: Boolean) {
        logger.enabled = enabled
    }

    /** Ends the validation with [code] (and [error]'s number and text) and hands it to [resultCallback]. */
    fun reportResult(code: ActionCode, error: SdkError? = null, serverJwt: String? = null) {
        val response = CardinalValidateResponse(code, error?.code ?: 0, error?.description ?: "")
        lastResult = response
        (resultCallback as? CardinalValidateReceiver)?.handleCardinalValidation(response, serverJwt)
    }
}

/** Decodes a continue payload: Base64 text of a JSON object. */
object PayloadDecoder {
    @JvmStatic
    fun decode(payload: String): String = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
}

/** A decoded continue payload. Throws JSONException when it is not a JSON object. */
class ContinuePayload(json: String) {
    val content: Content = Content(JSONObject(json))

    /** The payload's fields; valid when it names the ACS transaction to continue. */
    class Content(val json: JSONObject) {
        fun isValid(): Boolean = json.optString("acsTransID").isNotEmpty()
    }
}

/** The Centinel API client. Calls no server: it records the transaction each start is for. */
class CentinelApiClient private constructor(val context: Context) {

    var lastTransactionId: String? = null
        private set
    var lastBaseUrl: String? = null
        private set

    @Suppress("UNUSED_PARAMETER")
    fun start(
        vendor: SdkVendor,
        renderSettings: Any?,
        session: CardinalSession,
        correlationId: CorrelationId,
        referenceId: String,
        transactionId: String,
        baseUrl: String,
        extraSettings: Any?,
    ) {
        lastTransactionId = transactionId
        lastBaseUrl = baseUrl
    }

    companion object {
        @Volatile
        private var instance: CentinelApiClient? = null

        @JvmStatic
        fun getInstance(context: Context): CentinelApiClient =
            instance ?: synchronized(this) { instance ?: CentinelApiClient(context).also { instance = it } }
    }
}

/**
 * Starts the challenge screen. Shows none: the challenge is passed on the main thread's next turn, with SUCCESS and a
 * server JWT for the session's JWT id, and the session is completed; a session started without a JWT ends with
 * NOACTION and no server JWT.
 */
object ChallengeLauncher {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        payload: ContinuePayload,
        activity: Activity?,
        configuration: CardinalConfiguration,
        callback: Any?,
        correlationId: String,
    ) {
        val session = com.raltevo.android.vhbuildertools.cardinal.CardinalClient.session
        val sessionId = session.serverJwt?.let { claims(it)?.optString("jti") }?.takeIf { it.isNotEmpty() }
        Handler(Looper.getMainLooper()).post {
            CardinalSession.currentState = SessionState.Completed
            val receiver = callback as? CardinalValidateReceiver ?: return@post
            if (sessionId == null) {
                receiver.handleCardinalValidation(CardinalValidateResponse(ActionCode.NOACTION), null)
            } else {
                val result = JSONObject().put("aud", sessionId).put("iss", "centinel-stand-in")
                    .put("jti", UUID.randomUUID().toString())
                    .put("Payload", JSONObject().put("ActionCode", ActionCode.SUCCESS.label)
                        .put("acsTransID", payload.content.json.optString("acsTransID")))
                receiver.handleCardinalValidation(CardinalValidateResponse(ActionCode.SUCCESS), unsignedJwt(result))
            }
        }
    }

    private fun claims(jwt: String): JSONObject? = jwt.split('.').getOrNull(1)?.let {
        try {
            JSONObject(String(Base64.decode(it, Base64.URL_SAFE), Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    private fun unsignedJwt(claims: JSONObject): String {
        fun part(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none"}""") + "." + part(claims.toString()) + "."
    }
}
