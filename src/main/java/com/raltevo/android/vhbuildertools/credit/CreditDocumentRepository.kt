/*
 * Wraps the credit service calls, raw response calls and document fetches into Result2 values, so
 * callers get a failure result instead of a thrown exception. Each method does its work inside
 * try, returns Success on the happy path, and logs any caught exception or failed response to
 * crashReportingService before returning. Document fetches first load a DocumentUrlsConfig from
 * remote config, keep it in a field and reuse it on later calls.
 */
package com.raltevo.android.vhbuildertools.credit

import com.raltevo.android.vhbuildertools.address2.logException
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.auth.LoggedInAuthState
import com.raltevo.android.vhbuildertools.helpers.toFailureResponse
import com.raltevo.android.vhbuildertools.helpers.toNetworkFailure
import com.raltevo.android.vhbuildertools.helpers.wrapGeneralError
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.vu.w1
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import java.io.IOException
import java.io.InputStream
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlsConfig
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementRequest
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementResponse
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

class CreditDocumentRepository(
    val crashReportingService: CrashReportingService,
    val creditDocumentsService: CreditDocumentsService,
    val creditService: CreditService,
    authRepo: AuthRepository,
    val remoteConfigService: RemoteConfigService
) : CreditRepository {

    /**
     * This is read once, when the object is built. The casts require authRepo to be an
     * AuthRepositoryImpl whose current state is LoggedInAuthState; otherwise the constructor
     * throws ClassCastException. Later changes to authState are not seen here.
     */
    val loggedInAuthState = (authRepo as AuthRepositoryImpl).authState.value as LoggedInAuthState

    /**
     * Stays null until fetchWithDocumentUrls loads it. If remote config returns nothing, it stays
     * null and the next call tries again.
     */
    var documentUrlsConfig: DocumentUrlsConfig? = null

    override suspend fun acceptAgreement(
        periodInterestRate: String, status: CreditStatus, hasOptedForAutomaticCreditIncreases: Boolean
    ): Result2<AcceptAgreementResponse> {
        return try {
            Success(
                creditService.acceptAgreement(
                    request = AcceptAgreementRequest(
                        periodInterestRate = periodInterestRate,
                        status = status,
                        hasOptedForAutomaticCreditIncreases = hasOptedForAutomaticCreditIncreases
                    )
                )
            )
        } catch (e: Exception) {
            // Exceptions from building the request and from the service call both end up here. The
            // exception is logged before it is turned into the returned network failure.
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }

    override suspend fun requestText(call: suspend () -> w1<h2>): Result2<String> {
        return try {
            val response = call()
            // Only the true branch reads the body. A null body makes checkNotNull throw
            // IllegalStateException, which the catch below logs and converts with
            // toNetworkFailure.
            if (response.a.c()) {
                Success(checkNotNull(response.b) { "Response body was null" }.h())
            } else {
                // The failure result is built from the response itself, and its exception is
                // logged, so unsuccessful responses are reported the same way as thrown
                // exceptions.
                val errorResponse = response.toFailureResponse()
                crashReportingService.logException(errorResponse.exception)
                errorResponse
            }
        } catch (e: Exception) {
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }

    /**
     * Same flow as requestText, but the successful body goes through e().g1() instead of h(),
     * giving the caller an InputStream.
     */
    override suspend fun requestStream(call: suspend () -> w1<h2>): Result2<InputStream> {
        return try {
            val response = call()
            if (response.a.c()) {
                Success(checkNotNull(response.b) { "Response body was null" }.e().g1())
            } else {
                val errorResponse = response.toFailureResponse()
                crashReportingService.logException(errorResponse.exception)
                errorResponse
            }
        } catch (e: Exception) {
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }

    override suspend fun fetchWithDocumentUrls(fetch: suspend (DocumentUrlsConfig) -> h2): Result2<String> {
        return try {
            // The remote config is read once and cached for later calls
            documentUrlsConfig = documentUrlsConfig
                ?: (remoteConfigService as RemoteConfigReader).getObject(DocumentUrlsConfig::class.java, "credit_document_urls")
            // If getObject returned null, checkNotNull throws and the catch returns a general
            // error. Exceptions thrown by fetch take the same path.
            Success(fetch(checkNotNull(documentUrlsConfig) { "Document URLs config was null" }).h())
        } catch (e: Exception) {
            crashReportingService.logException(e)
            // Unlike the other methods, failures here skip toNetworkFailure. An IOException
            // becomes a connection message that wraps the cause, and anything else goes through
            // wrapGeneralError.
            when (e) {
                is IOException -> ErrorResult(IOException("Connection failed, please check your internet connection and try again", e))
                else -> ErrorResult(wrapGeneralError(e))
            }
        }
    }

    /**
     * Same pattern as acceptAgreement: the arguments go into one request object, a null
     * previousAddress is passed through unchanged, the result is wrapped in Success, and any
     * exception is logged and returned as a network failure.
     */
    override suspend fun checkCredit(
        timeAtCurrentAddress: CreditCheckRequest.TimeAtCurrentAddress,
        previousAddress: CreditCheckRequest.PreviousAddress?,
        cart: CreditCheckRequest.Cart
    ): Result2<CreditCheckResponse> {
        return try {
            Success(
                creditService.checkCredit(
                    request = CreditCheckRequest(
                        timeAtCurrentAddress = timeAtCurrentAddress,
                        previousAddress = previousAddress,
                        cart = cart
                    )
                )
            )
        } catch (e: Exception) {
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }
}
