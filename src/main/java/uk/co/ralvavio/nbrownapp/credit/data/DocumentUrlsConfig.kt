package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

@c0(generateAdapter = true)
class DocumentUrlsConfig(
    @w(name = "explanation") val explanation: DocumentUrls,
    @w(name = "creditChecksAndYourInformation") val creditChecksAndYourInformation: DocumentUrls,
    @w(name = "howWeMakeCreditDecisions") val howWeMakeCreditDecisions: DocumentUrls,
    @w(name = "paperless") val paperless: DocumentUrls,
    @w(name = "agreement") val agreement: DocumentUrls,
    @w(name = "pcci") val pcci: DocumentUrls,
) {
    /**
     * snippet must be present in the JSON. html may be left out, and then its declared default is
     * used.
     */
    @c0(generateAdapter = true)
    class DocumentUrls(
        @w(name = "snippet") val snippet: String,
        @w(name = "html") val html: String = "",
    )
}
