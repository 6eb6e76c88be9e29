package uk.co.ralvavio.nbrownapp.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
        val flatNumber: String? = null,
        val houseNumber: String? = null,
        val houseName: String? = null,
        val addressLine1: String,
        val addressLine2: String? = null,
        val addressLine3: String? = null,
        val town: String,
        val county: String? = null,
        val postcode: String,
        val isoCountryCode: String? = null
) : Parcelable {

    /**
     * Formats the leading part of the address: the flat number followed by [flatSeparator] and a space,
     * then the house name followed by [nextLineSeparator] and/or the house number followed by a space.
     */
    fun format(flatSeparator: String = ",", nextLineSeparator: String = "\n"): String {
        // A null or empty flat number adds nothing. Otherwise it is followed by the separator and
        // a space, so flatNumber "2" with the defaults gives "2, ".
        val prepend = flatNumber?.takeIf { it.isNotEmpty() }?.let { "$it$flatSeparator " } ?: ""
        var append = ""
        // Empty strings count as absent, so they never produce a separator on their own.
        val houseNumber = this.houseNumber?.takeIf { it.isNotEmpty() }
        val houseName = this.houseName?.takeIf { it.isNotEmpty() }

        when {
            // The name ends its line and the number starts the next, e.g. "Rose Cottage\n12 ".
            houseNumber != null && houseName != null -> {
                append = "$houseName$nextLineSeparator$houseNumber "
            }
            houseName != null -> append = "$houseName$nextLineSeparator"
            houseNumber != null -> append = "$houseNumber "
        }
        // Empty when all three fields are null or empty. Otherwise it ends in a space or
        // nextLineSeparator.
        return "$prepend$append"
    }

    companion object
}
