package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * Same "credit" key as the agreement request; both fields are required and non-null.
 */
@c0(generateAdapter = true)
class GetPcciDocumentRequest(
    @w(name = "tradingTitle") val tradingTitle: String,
    @w(name = "credit") val creditDetails: CreditDetails
)
