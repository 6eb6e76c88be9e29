package com.raltevo.android.vhbuildertools.credit

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetExplanationDocumentRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetPcciDocumentRequest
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

    /** "An Explanation of a Credit Account" for [request]'s trading title, as HTML. */
    @POST("credit-application/documents/explanation")
    suspend fun getExplanationDocument(@Body request: GetExplanationDocumentRequest): Response<ResponseBody>

    /** The explanation as a PDF. */
    @POST("credit-application/documents/explanation/pdf")
    suspend fun getExplanationDocumentAsPdf(@Body request: GetExplanationDocumentRequest): Response<ResponseBody>

    /** The pre-contract credit information (PCCI) for [request]'s credit details, as HTML. */
    @POST("credit-application/documents/pcci")
    suspend fun getPcciDocument(@Body request: GetPcciDocumentRequest): Response<ResponseBody>

    /** The PCCI as a PDF. */
    @POST("credit-application/documents/pcci/pdf")
    suspend fun getPcciDocumentAsPdf(@Body request: GetPcciDocumentRequest): Response<ResponseBody>

    /** The credit agreement for the customer, address and credit details of [request], as HTML. */
    @POST("credit-application/documents/agreement")
    suspend fun getAgreementDocument(@Body request: GetAgreementDocumentRequest): Response<ResponseBody>

    /** The credit agreement as a PDF. */
    @POST("credit-application/documents/agreement/pdf")
    suspend fun getAgreementDocumentAsPdf(@Body request: GetAgreementDocumentRequest): Response<ResponseBody>
}
