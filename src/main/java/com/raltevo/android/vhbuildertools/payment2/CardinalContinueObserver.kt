/*
 * Continues a Cardinal session transaction from an emitted (transaction id, payload) pair. invoke
 * acts only when the wrapper has a value and fragment.m() yields a context. It then marks the
 * continue as started and passes both values, with a CardinalValidationNotifier, to
 * continueTransaction. That method checks, in order, the state transition, the id, the payload and
 * the application context, and reports an error result on the shared session for each failed
 * check. When all checks pass, it decodes the payload, starts the Centinel API client, launches
 * the challenge and records Continue as the current state. Every step rewrites the shared
 * CardinalSession primary and secondary counters.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.app.Activity
import android.content.Context
import com.raltevo.android.vhbuildertools.arith.IntMath
import com.raltevo.android.vhbuildertools.cardinal.CardinalClient
import com.raltevo.android.vhbuildertools.cardinalenv.Environment
import com.raltevo.android.vhbuildertools.cardinalerror.SdkError
import com.raltevo.android.vhbuildertools.cardinalmodel.ActionCode
import com.raltevo.android.vhbuildertools.cardinalsdk.CardinalSession
import com.raltevo.android.vhbuildertools.cardinalsdk.CentinelApiClient
import com.raltevo.android.vhbuildertools.cardinalsdk.ChallengeLauncher
import com.raltevo.android.vhbuildertools.cardinalsdk.ContinuePayload
import com.raltevo.android.vhbuildertools.cardinalsdk.PayloadDecoder
import com.raltevo.android.vhbuildertools.cardinalsdk.SdkVendor
import com.raltevo.android.vhbuildertools.cardinalsdk.SessionState
import com.raltevo.android.vhbuildertools.cardinalsdk.StateTransitions
import com.raltevo.android.vhbuildertools.challenge.ChallengeState
import com.raltevo.android.vhbuildertools.checkout.CardinalValidationNotifier
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import java.lang.ref.WeakReference
import java.util.Arrays
import org.json.JSONException

class CardinalContinueObserver(
    private val fragment: PaymentCardFragment,
    private val viewModel: PaymentViewModel
) : (ResultWrapper<Pair<String?, String?>>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<Pair<String?, String?>>) {
        // An empty wrapper or a null fragment.m() returns here without touching
        // cardinalContinueStarted or the session.
        wrapper.value?.let { value ->
            fragment.m()?.let { context ->
                viewModel.cardinalContinueStarted = true
                // Resolving the client fails fast when it has not been set up.
                val cardinal: CardinalClient = AppContextHolder.getInstance().cardinal
                // The pair's first element is used as the transaction id and its second as the
                // encoded payload.
                val transactionId = value.first
                val payload = value.second
                // continueTransaction installs this notifier as the session's resultCallback, so
                // it is the callback that ChallengeLauncher receives.
                val notifier = CardinalValidationNotifier(viewModel)
                continueTransaction(context, transactionId, payload, notifier)
            }
        }
    }

    // The SDK's state counters are advanced at each step of the continue flow.
    private fun continueTransaction(
        context: Context,
        transactionId: String?,
        payload: String?,
        notifier: CardinalValidationNotifier
    ) {
        val session = CardinalClient.session
        val startCounter = CardinalSession.primaryCounter
        // (a xor b) + ((a and b) shl 1) equals a + b, so startMix is startCounter + 0x43. For
        // example, a startCounter of 0 gives 67, and the secondary counter becomes 67 % 128 = 67.
        val startMix = (startCounter xor 0x43) + ((startCounter and 0x43) shl 1)
        CardinalSession.secondaryCounter = startMix % 128
        if (startMix % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The callback is set before the first check, so it is already in place when any error
        // branch below calls reportResult.
        session.resultCallback = notifier
        val continueState = SessionState.Continue
        // When the current state may not move to Continue, the error is logged with the
        // correlation id and reported, and the method returns before reading the id, the payload
        // or the context.
        if (!StateTransitions.isAllowed(CardinalSession.currentState, continueState)) {
            CardinalSession.logger.logError(
                SdkError(
                    10601,
                    "Invalid Transition: An error occurred during Cardinal Init.${CardinalSession.currentState}, $continueState"
                ),
                session.correlationId.getValue()
            )
            session.reportResult(ActionCode.ERROR, SdkError(10601))
            val invalidCounter = CardinalSession.secondaryCounter
            CardinalSession.primaryCounter = IntMath.mixMod(
                (invalidCounter and 0x43.inv()) or (invalidCounter.inv() and 0x43),
                (-(-((invalidCounter and 0x43) shl 1))).inv(),
                1,
                128
            )
            return
        }

        // After an allowed transition, the primary counter is the secondary counter plus 49, mod
        // 128. For example, 67 becomes 116.
        val checkedCounter = (CardinalSession.secondaryCounter + 49) % 128
        CardinalSession.primaryCounter = checkedCounter
        if (transactionId != null) {
            val masked = checkedCounter xor 0x57
            // ((a and b) or (a xor b)) is a or b, and doubling that minus (a xor b) gives a + b.
            // The secondary counter therefore becomes (checkedCounter + 0x57) % 128; for example,
            // 116 gives 203 % 128 = 75. This step runs for any non-null id, including an empty
            // one.
            CardinalSession.secondaryCounter = ((((checkedCounter and 0x57) or masked) shl 1) - masked) % 128
        }
        // Null and empty ids both end here with an error result. An empty id has already gone
        // through the counter update above.
        if (transactionId.isNullOrEmpty()) {
            session.reportResult(ActionCode.ERROR, SdkError(10603))
            val missingIdCounter = CardinalSession.primaryCounter
            val missingIdOverlap = missingIdCounter and 7
            // (a or 7) without the overlapping bits is a xor 7, and adding twice the overlap gives
            // a + 7. The secondary counter therefore becomes (primary + 7) % 128.
            val missingIdMix = ((missingIdCounter or 7) and missingIdOverlap.inv()) + (missingIdOverlap shl 1)
            CardinalSession.secondaryCounter = missingIdMix % 128
            if (missingIdMix % 2 == 0) {
                throw NullPointerException()
            }
            return
        }

        if (payload != null) {
            val payloadCounter = CardinalSession.primaryCounter
            // Doubling (a or 0x1d) and subtracting (a xor 0x1d) gives a + 0x1d. For example, a
            // primary counter of 116 gives 145, which is stored as 17.
            val payloadMix = ((payloadCounter or 0x1d) shl 1) - (payloadCounter xor 0x1d)
            CardinalSession.secondaryCounter = payloadMix % 128
            if (payloadMix % 2 == 0) {
                throw NullPointerException()
            }
        }
        // A null or empty payload reports an error and returns before any context or network work.
        if (payload.isNullOrEmpty()) {
            session.reportResult(ActionCode.ERROR, SdkError(10604))
            val missingPayloadCounter = CardinalSession.secondaryCounter
            val missingPayloadOverlap = missingPayloadCounter and 0x21
            val missingPayloadCombined = (missingPayloadCounter xor 0x21) or missingPayloadOverlap
            // combined is a or 0x21, so (overlap xor combined) is a xor 0x21, and adding twice the
            // overlap makes the mix a + 0x21.
            val missingPayloadMix = (missingPayloadOverlap xor missingPayloadCombined) +
                ((missingPayloadCombined and missingPayloadOverlap) shl 1)
            CardinalSession.primaryCounter = missingPayloadMix % 128
            if (missingPayloadMix % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }

        val contextCounter = CardinalSession.secondaryCounter
        val contextOverlap = contextCounter and 9
        val contextCombined = -(-((contextCounter xor 9) or contextOverlap))
        // combined equals a or 9, so the mix works out to a + 9. The primary counter becomes
        // (secondary + 9) % 128.
        val contextMix = ((contextOverlap or contextCombined) shl 1) - (contextCombined xor contextOverlap)
        CardinalSession.primaryCounter = contextMix % 128
        if (contextMix % 2 != 0) {
            context.applicationContext
            throw NullPointerException()
        }
        // Without an application context, an error is reported and the method returns; no decoding
        // is attempted.
        if (context.applicationContext == null) {
            session.reportResult(ActionCode.ERROR, SdkError(10609))
            val noAppCounter = CardinalSession.primaryCounter
            val noAppOverlap = noAppCounter and 0x23
            val noAppExclusive = (noAppCounter or 0x23) and noAppOverlap.inv()
            val noAppShifted = -(-(noAppOverlap shl 1))
            CardinalSession.secondaryCounter =
                (((noAppExclusive or noAppShifted) shl 1) - (noAppExclusive xor noAppShifted)) % 128
            return
        }

        // started records whether the challenge was launched. A JSONException,
        // UnsupportedOperationException or NullPointerException thrown inside the block goes to
        // reportContinueFailure and returns, which skips the final counter update.
        val started = try {
            // The context is kept only as a weak reference. The launch below reads it back cast to
            // Activity, and a cleared reference is passed on as null.
            session.contextRef = WeakReference(context)
            CardinalSession.logger.logInfo(
                "CardinalContinue",
                "Continue started with transactionID: $transactionId",
                session.correlationId.getValue()
            )
            val decodedPayload = PayloadDecoder.decode(payload)
            val continuePayload = ContinuePayload(decodedPayload)
            // When the decoded content is not valid, the error is both logged and reported, and
            // started becomes false.
            if (continuePayload.content.isValid()) {
                ChallengeState.active = false
                session.setLoggingEnabled(session.configuration.enableLogging)
                session.appContextRef = WeakReference(context.applicationContext)
                val apiClient = CentinelApiClient.getInstance(context.applicationContext)
                val configuration = session.configuration
                val renderSettings = configuration.renderSettings
                val correlationId = session.correlationId
                val referenceId = session.referenceId
                // Only the STAGING environment selects the staging base URL; every other
                // environment uses the production one.
                val baseUrl = when (configuration.environment) {
                    Environment.STAGING -> "https://centinelapistag.cardinalcommerce.com/V1/"
                    else -> "https://centinelapi.cardinalcommerce.com/V1/"
                }
                // The API client is started with the session's correlation and reference ids and
                // the transaction id before the challenge is launched.
                apiClient.start(
                    SdkVendor.CARDINAL,
                    renderSettings,
                    session,
                    correlationId,
                    referenceId,
                    transactionId,
                    baseUrl,
                    session.configuration.extraSettings
                )
                ChallengeLauncher.launch(
                    continuePayload,
                    session.contextRef.get() as Activity?,
                    session.configuration,
                    session.resultCallback,
                    session.correlationId.getValue()
                )
                // Continue is recorded only after start and launch return without throwing, so
                // every failure path leaves the previous state in place.
                CardinalSession.currentState = continueState
                true
            } else {
                CardinalSession.logger.logError(SdkError(10606), session.correlationId.getValue())
                session.reportResult(ActionCode.ERROR, SdkError(10606))
                false
            }
        } catch (e: JSONException) {
            reportContinueFailure(session, e)
            return
        } catch (e: UnsupportedOperationException) {
            reportContinueFailure(session, e)
            return
        } catch (e: NullPointerException) {
            reportContinueFailure(session, e)
            return
        }

        if (started) {
            val startedCounter = CardinalSession.secondaryCounter
            // (a xor 0x41) + 2 * (a and 0x41) equals a + 0x41, so the primary counter becomes
            // (secondary + 0x41) % 128.
            val startedMix = ((startedCounter and 0x41.inv()) or (startedCounter.inv() and 0x41)) +
                ((startedCounter and 0x41) shl 1)
            CardinalSession.primaryCounter = startedMix % 128
            if (startedMix % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val rejectedCounter = CardinalSession.primaryCounter
            val rejectedOverlap = rejectedCounter and 7
            // A rejected payload sets the secondary counter to (primary + 7) % 128, using the same
            // identity as the missing-id branch.
            CardinalSession.secondaryCounter =
                (((rejectedCounter or 7) and rejectedOverlap.inv()) + (rejectedOverlap shl 1)) % 128
        }
    }

    /**
     * A NullPointerException is logged with its stack trace, and any other exception with its
     * localized message. In both cases an error result is then reported on the session.
     */
    private fun reportContinueFailure(session: CardinalSession, error: Exception) {
        if (error is NullPointerException) {
            CardinalSession.logger.logError(
                SdkError(10617, Arrays.toString(error.stackTrace)),
                session.correlationId.getValue()
            )
            val failureCounter = CardinalSession.primaryCounter
            val failureOverlap = failureCounter and 0x53
            CardinalSession.secondaryCounter = IntMath.mixMod(
                failureOverlap,
                (-(-((failureCounter xor 0x53) or failureOverlap))).inv(),
                1,
                128
            )
        } else {
            CardinalSession.logger.logError(
                SdkError(10610, error.localizedMessage),
                session.correlationId.getValue()
            )
            val failureCounter = CardinalSession.secondaryCounter
            // (a and b) + (a or b) equals a + b, so the primary counter becomes (secondary + 0x35)
            // % 128.
            CardinalSession.primaryCounter = ((failureCounter and 0x35) + (failureCounter or 0x35)) % 128
        }
        session.reportResult(ActionCode.ERROR, SdkError(10605))
        val reportedCounter = CardinalSession.secondaryCounter
        CardinalSession.primaryCounter = IntMath.mixMod(
            (reportedCounter or 0x66) shl 1,
            reportedCounter xor 0x66,
            1,
            128
        )
    }
}
