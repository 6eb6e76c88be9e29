package com.raltevo.android.vhbuildertools.loqate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a Loqate Address Capture answer (JSON3 "Items"), as the legacy address form reads it.
 *
 * A Find item is a suggestion: [id], [type] ("Address", or a container such as "Postcode" or
 * "Street" whose id is searched again), [text], [highlight] and [description]; the form adds its
 * own "NotFound" row with the message as description. A Retrieve item is a full address: the
 * remaining fields, under Loqate's keys. Each answer leaves the other kind's fields empty.
 */
data class AddressSuggestion(
    @field:SerializedName("Id") val id: String = "",
    @field:SerializedName("Type") val type: String = "",
    @field:SerializedName("Text") val text: String = "",
    @field:SerializedName("Highlight") val highlight: String = "",
    @field:SerializedName("Description") val description: String = "",
    /** The whole address as one label, lines separated by new lines. */
    @field:SerializedName("Label") val fullAddress: String = "",
    /** Flat or unit. */
    @field:SerializedName("SubBuilding") val subBuilding: String = "",
    /** House number. */
    @field:SerializedName("BuildingNumber") val building: String = "",
    @field:SerializedName("BuildingName") val buildingName: String = "",
    /** Company at the address. */
    @field:SerializedName("Company") val organisation: String = "",
    @field:SerializedName("Line1") val line1: String = "",
    @field:SerializedName("Line2") val line2: String = "",
    @field:SerializedName("Line3") val line3: String = "",
    @field:SerializedName("Line4") val line4: String = "",
    @field:SerializedName("Line5") val line5: String = "",
    /** Town. */
    @field:SerializedName("City") val locality: String = "",
    /** The dependent locality, used as the town when the address has no city. */
    @field:SerializedName("District") val altLocality: String = "",
    @field:SerializedName("Province") val province: String = "",
    @field:SerializedName("AdminAreaName") val adminArea: String = "",
    @field:SerializedName("PostalCode") val postcode: String = "",
    @field:SerializedName("CountryName") val country: String = "",
    @field:SerializedName("CountryIso2") val countryIso: String = "",
) : Serializable {
    /** The Find item's type under the name the suggestion click reads ("NotFound" for the form's own row). */
    val name: String get() = type

    /** County: the province, or else the administrative area. */
    val county: String get() = province.ifEmpty { adminArea }

    /** The address lines after the first, joined by ", " (empty lines left out). */
    val addressLines: String get() = listOf(line2, line3, line4, line5).filter { it.isNotEmpty() }.joinToString(", ")
}

/** A Retrieve item (a full address) under the name the address form reads it by. */
typealias AddressDetailsItem = AddressSuggestion
