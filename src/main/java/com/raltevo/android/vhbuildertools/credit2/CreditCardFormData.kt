package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The address part of the credit application's first step: the customer's home address, the month
 * and year they moved in and, when that is less than [ADDRESS_HISTORY_YEARS] years ago, the
 * previous address with the state of its search (query, results, and the kind of failure if the
 * search failed). Every field starts empty.
 *
 * The screens read some fields under other names ([selectedAddress] for [address], [homeAddress]
 * for [previousAddress], [previousAddressQuery] for [searchQuery] ...); those are the same values.
 */
data class CreditCardFormData(
    val addressId: String? = null,
    val address: Address? = null,
    val movedInMonth: Month? = null,
    val movedInYear: Year? = null,
    val previousAddress: Address? = null,
    val searchQuery: String? = null,
    val searchResults: List<AddressEntry>? = null,
    val searchError: AddressSource? = null,
) {

    /** [address] as the credit check reads it. */
    val selectedAddress: Address?
        get() = address

    /**
     * [previousAddress] as the address form reads it: the previous-address section shows it (its search field while
     * it is null), and the move-in year's keyboard action moves on while it is still needed.
     */
    val homeAddress: Address?
        get() = previousAddress

    /** [addressId] as the change-address route reads it. */
    val selectedAddressId: String?
        get() = addressId

    /** [searchQuery] as the previous-address search field reads it. */
    val previousAddressQuery: String
        get() = searchQuery.orEmpty()

    /** [searchResults] as the previous-address search list reads it. */
    val previousAddresses: List<AddressEntry>
        get() = searchResults.orEmpty()

    /** [searchError] as the previous-address search reads it: null while there is no failure. */
    val previousAddressSource: AddressSource?
        get() = searchError

    /**
     * True when the move-in date is known and less than [ADDRESS_HISTORY_YEARS] years before the
     * current month, so the credit check also needs the previous address.
     */
    val hasPreviousAddress: Boolean
        get() {
            val month = movedInMonth ?: return false
            val year = movedInYear ?: return false
            val movedIn = YearMonth.of(year.value, month)
            return movedIn.isAfter(YearMonth.from(LocalDate.now()).minusYears(ADDRESS_HISTORY_YEARS))
        }

    /**
     * True when the credit check can run: a home address and its move-in month and year, and the
     * previous address when [hasPreviousAddress].
     */
    val isComplete: Boolean
        get() = address != null && movedInMonth != null && movedInYear != null &&
            (!hasPreviousAddress || previousAddress != null)

    /** The home address on one line (house and street, then town, county and postcode), or "". */
    val formattedAddress: String
        get() = address?.let {
            listOfNotNull(
                it.format(flatSeparator = ",", nextLineSeparator = ", ") + it.addressLine1,
                it.addressLine2,
                it.addressLine3,
                it.town,
                it.county,
                it.postcode
            ).filter { line -> line.isNotBlank() }.joinToString(", ")
        }.orEmpty()

    companion object {
        /** How many years of address history a credit check needs. */
        const val ADDRESS_HISTORY_YEARS = 3L
    }
}
