package com.raltevo.android.vhbuildertools.credit

import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.w1
import java.io.InputStream
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlsConfig
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementResponse
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/**
 * The credit application's data: the credit check, the credit agreement's documents and accepting
 * the agreement. Every call gives a [Result2] (a success or the failure) instead of throwing.
 * [CreditDocumentRepository] is the implementation.
 */
interface CreditRepository {

    /** Accepts the credit agreement at [periodInterestRate] for the credit check's [status]. */
    suspend fun acceptAgreement(
        periodInterestRate: String,
        status: CreditStatus,
        hasOptedForAutomaticCreditIncreases: Boolean
    ): Result2<AcceptAgreementResponse>

    /** Runs [call] and gives its body as text. */
    suspend fun requestText(call: suspend () -> w1<h2>): Result2<String>

    /** Runs [call] and gives its body as a stream (a PDF document). */
    suspend fun requestStream(call: suspend () -> w1<h2>): Result2<InputStream>

    /** Reads the document addresses from remote config, then gives the text [fetch] loads with them. */
    suspend fun fetchWithDocumentUrls(fetch: suspend (DocumentUrlsConfig) -> h2): Result2<String>

    /** Runs the credit check for the customer's address history and the bag being paid for. */
    suspend fun checkCredit(
        timeAtCurrentAddress: CreditCheckRequest.TimeAtCurrentAddress,
        previousAddress: CreditCheckRequest.PreviousAddress?,
        cart: CreditCheckRequest.Cart
    ): Result2<CreditCheckResponse>
}
