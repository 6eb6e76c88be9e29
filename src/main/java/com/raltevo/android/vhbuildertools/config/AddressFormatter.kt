/*
 * Converts address models between the address book, stored account, billing, shipping and
 * parcel-shop types, and renders them as display strings. The mapping methods copy fields across
 * and turn some nulls into empty strings. Most formatting methods build a string by appending each
 * non-empty part followed by a separator from getSeparator, with the postcode last and no
 * separator after it. formatAddress starts with the prefix from joinAddressParts, which relies on
 * matchesAnyPart and joinWithSpace. formatRecipientAddress puts the recipient ahead of
 * formatAddress's result. The object holds no state, so its methods can be called in any order.
 */
package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.AddressInfo
import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.addressbook.AddressDetails2
import com.raltevo.android.vhbuildertools.addressbook.AddressRecord
import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.addressformat.AddressFormatType
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress
import com.raltevo.android.vhbuildertools.account2.AccountAddress2
import com.raltevo.android.vhbuildertools.text.StringFormatter

// region Matching & Joining helpers

object AddressFormatter {

    /**
     * True when any of the three parts is at least three characters long and occurs exactly,
     * case-sensitively, inside line2. Null or shorter parts never count: houseNumber "12" is
     * ignored even against "12 High St", while houseName "Rose Cottage" matches "Rose Cottage,
     * Mill Lane".
     */
    private fun matchesAnyPart(
        part1: String?,
        part2: String?,
        part3: String?,
        line2: String
    ): Boolean {
        return (part1 != null && part1.length >= 3 && line2.contains(part1))
                || (part2 != null && part2.length >= 3 && line2.contains(part2))
                || (part3 != null && part3.length >= 3 && line2.contains(part3))
    }

    /**
     * Null becomes empty before joining, and trim removes the space left over when one side is
     * empty, so (null, "Oak House") gives "Oak House" and (null, null) gives "". Trim also strips
     * outer whitespace from the inputs themselves.
     */
    private fun joinWithSpace(a: String?, b: String?): String {
        val aa = a ?: ""
        val bb = b ?: ""
        return "$aa $bb".trim()
    }

    // endregion

    // region Payment address mapping

    fun toPaymentAddress(
        cardHolderName: String,
        address: AddressDetails2
    ): BillingAddress {
        // Copies fields straight across. A null line1, county or country becomes an empty string,
        // state is always empty, and town is passed through as city.
        return BillingAddress(
            cardHoldersName = cardHolderName,
            line1 = address.line1 ?: "",
            line2 = address.line2,
            city = address.town,
            county = address.county ?: "",
            state = "",
            country = address.country ?: "",
            postalcode = address.postcode
        )
    }

    fun toPaymentAddressFromStored(
        cardHolderName: String,
        address: AccountAddress2
    ): BillingAddress {
        // line1 takes only the first non-empty value among flat number, house name and house
        // number with suffix, in that order, so a flat number hides the house name and number.
        val line1 = when {
            !address.flatNumber.isNullOrEmpty() -> address.flatNumber
            !address.houseName.isNullOrEmpty() -> address.houseName
            !address.houseNumberAndSuffix.isNullOrEmpty() -> address.houseNumberAndSuffix
            else -> ""
        }
        // Each non-empty address line gets a trailing " , ", so the parts can be concatenated
        // without checking which ones exist.
        val line1Part = if (!address.addressLine1.isNullOrEmpty()) {
            "${address.addressLine1} , "
        } else {
            ""
        }
        val line2Part = if (!address.addressLine2.isNullOrEmpty()) {
            "${address.addressLine2} , "
        } else {
            ""
        }
        val line3Part = if (!address.addressLine3.isNullOrEmpty()) {
            "${address.addressLine3} , "
        } else {
            ""
        }

        val line2 = (line1Part + line2Part + line3Part).removeSuffix(" , ")

        // Unlike toPaymentAddress, the country comes from isoCountryCode.
        return BillingAddress(
            cardHoldersName = cardHolderName,
            line1 = line1,
            line2 = line2,
            city = address.town,
            county = address.county ?: "",
            state = "",
            country = address.isoCountryCode ?: "",
            postalcode = address.postcode
        )
    }

    // endregion

    // region Address record & subscriptions

    fun createAddressRecord(
        addressId: String,
        recipient: String,
        addressLabel: String,
        addressDetails: AddressDetails2,
        addressFormat: AddressFormat
    ): AddressRecord {
        return AddressRecord(
            addressId,
            addressLabel,
            addressFormat.format,
            recipient,
            addressDetails
        )
    }

    /**
     * Builds an AddressInfo first and then copies its fields into the request. The request's
     * addressId is siteId, while the tempId derived from address25Id goes only into the
     * AddressInfo.
     */
    fun toSiteAddress(
        siteId: String,
        address25Id: String?,
        recipient: String,
        address: AddressDetails2
    ): ShippingAddressRequest {
        // "-1" stands for an address without an id
        val tempId = if (address25Id == "-1") null else address25Id

        // tpaIndicator uses isPreferred when it is set. Otherwise it is true for every format type
        // except the ACCOUNT value, so a null isPreferred on an account address gives false.
        val addressModel = AddressInfo(
            number = address.houseNumber ?: "",
            houseName = address.houseName,
            flatNumber = address.flatNumber,
            addressDescription = null,
            line1 = address.line1,
            line2 = address.line2,
            line3 = address.line3,
            town = address.town,
            county = address.county,
            postcode = address.postcode,
            isoCountryCode = address.country,
            recipient = recipient,
            tpaId = null,
            tpaIndicator = address.isPreferred
                ?: (address.formatType != AddressFormatType.ACCOUNT.value),
            addressId = tempId
        )

        // A null town or county becomes an empty string here. The other fields, including the null
        // addressDescription and tpaId set above, pass through unchanged.
        return ShippingAddressRequest(
            number = addressModel.number,
            houseName = addressModel.houseName,
            flatNumber = addressModel.flatNumber,
            postcode = addressModel.postcode,
            line2 = addressModel.line2,
            line3 = addressModel.line3,
            recipient = addressModel.recipient,
            isoCountryCode = addressModel.isoCountryCode,
            addressDescription = addressModel.addressDescription,
            town = addressModel.town ?: "",
            country = addressModel.country,
            county = addressModel.county ?: "",
            line1 = addressModel.line1,
            tpaIndicator = addressModel.tpaIndicator
                ?: (address.formatType != AddressFormatType.ACCOUNT.value),
            tpaId = addressModel.tpaId,
            addressId = siteId
        )
    }
// endregion

    // region Address string building

    fun formatAddressLines(
        addressContainer: AddressContainer?,
        includeName: Boolean,
        showInNewLines: Boolean
    ): String {
        // Stays empty when addressContainer is null, so a missing container yields "".
        var result = ""
        addressContainer?.let {

            val addressNamePart: String
            val separator = getSeparator(showInNewLines)

            // Inside the nested with blocks, unqualified names resolve against lines first and
            // then against the container.
            with(addressContainer) {
                with(lines) {
                    // With includeName true, newline mode, recipient "Jo", line1 "1 High St", town
                    // "Leeds" and postcode "LS1 1AA", the result is "Jo\n1 High St\nLeeds\nLS1
                    // 1AA".
                    addressNamePart = if (includeName) "$recipientName$separator" else ""
                    val line1Part = line1?.takeIf { it.isNotEmpty() }
             ?.let { it + separator } ?: ""
                    // When line2 is empty this takes result, which is still "" at this point, so
                    // the part is omitted.
                    val line2Part =
                        if (line2.isNotEmpty().not()) result else line2 + separator
                    val line3Part = line3?.takeIf { it.isNotEmpty() }
                ?.let { it + separator } ?: ""
                    val townPart = town?.takeIf { it.isNotEmpty() }
                ?.let { it + separator } ?: ""
                    val countyPart = county?.takeIf {
                        it.isNotEmpty()
                    }?.let { it + separator } ?: ""
                    // The postcode ends the string with no separator after it.
                    val postcodePart = postcode

                    result =
                        "$addressNamePart$line1Part$line2Part$line3Part$townPart$countyPart$postcodePart"
                }
            }
        }
        return result
    }

    /**
     * Joins flat number and house number/name; returns an empty string when line1 or line2
     * already contains one of them.
     */
    fun joinAddressParts(
        flatNumber: String?,
        houseNumber: String?,
        houseName: String?,
        line1: String?,
        line2: String?,
        line2Separator: String,
        separator: String
    ): String {
        // One part of three or more characters found in either non-empty line is enough to drop
        // the whole prefix. For example, flat "2" with houseName "Oak House" and line1 "Flat 2,
        // Oak House" returns "" because the house name matches. The flat "2" alone could never
        // trigger this, being under three characters.
        if (
            (!line1.isNullOrEmpty() && matchesAnyPart(
                flatNumber, houseNumber,
                houseName, line1
            )) || (!line2.isNullOrEmpty() && matchesAnyPart(
                flatNumber, houseNumber,
                houseName, line2
            ))
        ) {
            return ""
        }
        // The flat number always ends with line2Separator rather than separator, so in multiline
        // use it stays on the same row as the house details: flat "2" and number "10" give "2,
        // 10\n".
        val flatNumberAppendedWithSeparator =
            if (flatNumber.isNullOrEmpty()) "" else flatNumber + line2Separator
        // When both number and name exist they are joined with a space, as in "10 Oak House" plus
        // separator; otherwise whichever one is present is used, and with neither only the flat
        // part remains.
        val houseDetails: String = if (!houseNumber.isNullOrEmpty() && !houseName.isNullOrEmpty()) {
            joinWithSpace(houseNumber, houseName).let {
                if (it.isNotEmpty()) it + separator else ""
            }
        } else if (!houseName.isNullOrEmpty()) {
            houseName + separator
        } else if (!houseNumber.isNullOrEmpty()) {
            houseNumber + separator
        } else {
            ""
        }
        return "$flatNumberAppendedWithSeparator$houseDetails"
    }

    fun formatAddress(address: AddressDetails2, isMultiline: Boolean): String {
        val separator = getSeparator(isMultiline)
        // This is always the single-line ", ", whatever isMultiline is, and it is used only after
        // the flat number.
        val line2Separator = getSeparator(false)

        // The house and flat prefix comes first and is empty when line1 or line2 already contain
        // the house details.
        val joinedAddress = joinAddressParts(
            address.flatNumber,
            address.houseNumber,
            address.houseName,
            address.line1,
            address.line2,
            line2Separator,
            separator
        )

        // Each later part is added only when non-null and non-empty, and always ends with the
        // separator.
        val line1Part = if (address.line1?.isNotEmpty() == true) {
            address.line1 + separator
        } else {
            ""
        }

        val line2Part = if (address.line2?.isNotEmpty() == true) {
            address.line2 + separator
        } else {
            ""
        }

        val line3Part = if (address.line3?.isNotEmpty() == true) {
            address.line3 + separator
        } else {
            ""
        }

        val townPart = if (address.town?.isNotEmpty() == true) {
            address.town + separator
        } else {
            ""
        }

        val countyPart = if (address.county?.isNotEmpty() == true) {
            address.county + separator
        } else {
            ""
        }

        val postcodePart = address.postcode

        // A single-line trace: number "10", line1 "High St", town "Leeds" and postcode "LS1" give
        // "10, High St, Leeds, LS1", since "10" is too short to match the lines.
        return "$joinedAddress$line1Part$line2Part$line3Part$townPart$countyPart$postcodePart"
    }

    /**
     * Always multiline, and uses only line1, line2 and the postcode, with each non-empty line on
     * its own row.
     */
    fun formatShortAddress(address: ParcelShopAddress): String {
        val separator = getSeparator(true)

        val line1Part = address.line1?.takeIf { it.isNotEmpty() }?.let { it + separator } ?: ""
        val line2Part = address.line2?.takeIf { it.isNotEmpty() }?.let { it + separator } ?: ""
        val postcodePart = address.postcode

        return "$line1Part$line2Part$postcodePart"
    }

    /**
     * Always single-line. line1, city, county and postcode are written with their separators even
     * when empty, but an empty line2 is skipped: "1 High St", "", "Leeds", "" and "LS1" give "1
     * High St, Leeds, , LS1".
     */
    fun AddressFormatter.formatPaymentAddress(address: BillingAddress): String {
        val separator = getSeparator(isMultiline = false)
        val line1Part = address.line1

        val line2Part = address.line2?.takeIf { it.isNotEmpty() }?.let { it + separator } ?: ""
        val cityPart = address.city
        val countyPart = address.county
        val postalcodePart = address.postalcode

        val currentLines = "$line1Part$separator$line2Part$cityPart$separator"
        return "$currentLines$countyPart$separator$postalcodePart"
    }

    fun formatRecipientAddress(
        recipient: String,
        addressDetails: AddressDetails2,
        isMultiline: Boolean
    ): String {
        // The same separator goes to joinParts and to formatAddress, so the recipient and the
        // address share one layout.
        val separator = getSeparator(isMultiline)
        return StringFormatter.joinParts(recipient, separator,
            formatAddress(addressDetails, isMultiline)
        )
    }
    // endregion

    // region Small helpers
    fun getSeparator(isMultiline: Boolean) = if (isMultiline) "\n" else ", "

    /**
     * Cuts the message to at most maxLength characters and then trims it, so the result can be
     * shorter than maxLength: (5, "ab cdef") gives "ab cd" and (3, "ab cd") gives "ab". A message
     * that is not cut is trimmed as well.
     */
    fun truncate(maxLength: Int, message: String): String {
        return if (message.length > maxLength) {
            message.substring(0, maxLength)
        } else {
            message
        }.trim()
    }
    // endregion
}
