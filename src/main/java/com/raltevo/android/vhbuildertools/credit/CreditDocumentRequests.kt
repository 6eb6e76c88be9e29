package com.raltevo.android.vhbuildertools.credit

import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.w1
import java.io.InputStream
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetExplanationDocumentRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetPcciDocumentRequest

/*
 * The credit agreement's documents (step three of the credit application): each is fetched as text
 * to show (through [CreditRepository.requestText]) and as a PDF to download (through
 * [CreditRepository.requestStream]). The trading title sent with each is this build's
 * ([FeatureFlags.getTradingTitleId]).
 */

/** The [Response] as the obfuscated [w1] the repository reads, its body wrapped as [h2]. */
internal fun Response<ResponseBody>.toW1(): w1<h2> = w1(
    if (isSuccessful) Response.success(body()?.let(::h2), raw())
    else Response.error(errorBody() ?: ResponseBody.create(null, ""), raw())
)

private fun pcciRequest(creditDetails: CreditDetails) =
    GetPcciDocumentRequest(tradingTitle = FeatureFlags.getTradingTitleId(), creditDetails = creditDetails)

private fun agreementRequest(
    customerName: String,
    customerAddress: GetAgreementDocumentRequest.Address,
    creditDetails: CreditDetails,
) = GetAgreementDocumentRequest(
    tradingTitle = FeatureFlags.getTradingTitleId(),
    customerName = customerName,
    customerAddress = customerAddress,
    creditDetails = creditDetails,
)

/** Fetches the pre-contract credit information (PCCI) for [creditDetails] as HTML, through [repository]'s service. */
class SaveCreditDetailsRequest(
    private val repository: CreditDocumentRepository,
    private val creditDetails: CreditDetails,
) : suspend () -> w1<h2> {
    override suspend fun invoke(): w1<h2> =
        repository.creditService.getPcciDocument(pcciRequest(creditDetails)).toW1()
}

/** Fetches the credit agreement of [customerName] at [customerAddress] for [creditDetails] as HTML. */
class AgreementTextRequest(
    private val repository: CreditDocumentRepository,
    private val customerName: String,
    private val customerAddress: GetAgreementDocumentRequest.Address,
    private val creditDetails: CreditDetails,
) : suspend () -> w1<h2> {
    override suspend fun invoke(): w1<h2> = repository.creditService
        .getAgreementDocument(agreementRequest(customerName, customerAddress, creditDetails)).toW1()
}

/** Downloads the PCCI for [creditDetails] as a PDF stream (a document's `getPdf`). */
class CreditDetailsRequest(
    private val repository: CreditDocumentRepository,
    private val creditDetails: CreditDetails,
) : suspend () -> Result2<InputStream> {
    override suspend fun invoke(): Result2<InputStream> = repository.requestStream {
        repository.creditService.getPcciDocumentAsPdf(pcciRequest(creditDetails)).toW1()
    }
}

/** Downloads the credit agreement as a PDF stream (a document's `getPdf`). */
class AgreementDocumentRequest(
    private val repository: CreditDocumentRepository,
    private val customerName: String,
    private val customerAddress: GetAgreementDocumentRequest.Address,
    private val creditDetails: CreditDetails,
) : suspend () -> Result2<InputStream> {
    override suspend fun invoke(): Result2<InputStream> = repository.requestStream {
        repository.creditService
            .getAgreementDocumentAsPdf(agreementRequest(customerName, customerAddress, creditDetails)).toW1()
    }
}

/** Fetches "An Explanation of a Credit Account" as HTML for this build's trading title. */
class CreditDataRequest(
    private val repository: CreditDocumentRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> w1<h2> {
    override suspend fun invoke(): w1<h2> = repository.creditService
        .getExplanationDocument(GetExplanationDocumentRequest(tradingTitle = FeatureFlags.getTradingTitleId())).toW1()
}
