package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.squareup.moshi.JsonClass

/**
 * One address as Loqate's Retrieve call returns it; [AddressJsonAdapter] reads and writes it
 * under Loqate's capitalised keys.
 */
@JsonClass(generateAdapter = true)
data class Address(
    val label: String,
    val subBuilding: String,
    val buildingNumber: String,
    val buildingName: String,
    val company: String,
    val line1: String,
    val line2: String,
    val street: String,
    val district: String,
    val city: String,
    val adminArea: String,
    val province: String,
    val postcode: String,
    val countryCode: String,
    val country: String,
) {

    /**
     * The app's address: flat, house number and house name kept apart (they are formatted in
     * front of the first line), the street as the first line, falling back to Loqate's first
     * line when the address has no street. Empty optional parts become null.
     */
    fun toDomainModel(): uk.co.ralvavio.nbrownapp.utils.Address =
        uk.co.ralvavio.nbrownapp.utils.Address(
            flatNumber = subBuilding.ifEmpty { null },
            houseNumber = buildingNumber.ifEmpty { null },
            houseName = buildingName.ifEmpty { null },
            addressLine1 = street.ifEmpty { line1 },
            addressLine2 = district.ifEmpty { null },
            town = city,
            county = province.ifEmpty { adminArea }.ifEmpty { null },
            postcode = postcode,
            isoCountryCode = countryCode.ifEmpty { null },
        )
}
