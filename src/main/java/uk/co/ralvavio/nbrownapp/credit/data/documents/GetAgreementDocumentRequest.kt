package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * The property creditDetails travels under the JSON key "credit"; the other keys match their
 * property names.
 */
@c0(generateAdapter = true)
class GetAgreementDocumentRequest(
    @w(name = "tradingTitle") val tradingTitle: String,
    @w(name = "customerName") val customerName: String,
    @w(name = "customerAddress") val customerAddress: Address,
    @w(name = "credit") val creditDetails: CreditDetails,
) {
    /**
     * Only addressLine1, town and postcode are required; every other part may be null or absent.
     */
    @c0(generateAdapter = true)
    class Address(
        @w(name = "flatId") val flatId: String?,
        @w(name = "houseNo") val houseNo: String?,
        @w(name = "houseName") val houseName: String?,
        @w(name = "addressLine1") val addressLine1: String,
        @w(name = "addressLine2") val addressLine2: String?,
        @w(name = "addressLine3") val addressLine3: String?,
        @w(name = "town") val town: String,
        @w(name = "county") val county: String?,
        @w(name = "postcode") val postcode: String,
        @w(name = "country") val country: String?,
    ) {
        companion object
    }
}
