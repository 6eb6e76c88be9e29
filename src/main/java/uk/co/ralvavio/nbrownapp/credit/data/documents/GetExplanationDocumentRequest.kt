package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * Carries only the trading title; GetPcciDocumentRequest adds credit details.
 */
@c0(generateAdapter = true)
class GetExplanationDocumentRequest(
    @w(name = "tradingTitle") val tradingTitle: String
)
