package com.raltevo.android.vhbuildertools.credit

import retrofit2.http.Body
import retrofit2.http.POST
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementRequest
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementResponse
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/**
 * The consumer-credit service of the credit application (the signed-in customer's token, scope
 * `consumer-credit`, identifies the applicant).
 */
interface CreditService {

    /** Runs the credit check; the answer carries the decision, the credit limit and the rates. */
    @POST("credit-application/credit-check")
    suspend fun checkCredit(@Body request: CreditCheckRequest): CreditCheckResponse

    /** Accepts the credit agreement, which opens the credit account. */
    @POST("credit-application/accept-agreement")
    suspend fun acceptAgreement(@Body request: AcceptAgreementRequest): AcceptAgreementResponse
}
