package uk.co.ralvavio.nbrownapp.credit.data.acceptagreement

import com.raltevo.android.vhbuildertools.rp.Json
import com.raltevo.android.vhbuildertools.rp.JsonClass

@JsonClass(generateAdapter = true)
class AcceptAgreementResponse(
    @Json(name = "message") val message: String
)
