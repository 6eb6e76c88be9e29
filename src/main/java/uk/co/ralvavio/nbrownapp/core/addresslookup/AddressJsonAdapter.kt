/*
 * Converts Address objects to and from JSON objects keyed by fifteen capitalised names such as
 * "Label" and "PostalCode". Reading walks the object key by key. Each key is matched against a
 * fixed option list and its string is stored in a local. The Address is built only after the
 * closing brace, so every one of the fifteen keys must be present and non-null, while unknown keys
 * are skipped. Writing emits the same fifteen keys in a fixed order, and one string adapter,
 * obtained once at construction, serves every field in both directions.
 */
package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.text.StringFormatter

/**
 * The Moshi argument is used only to build the shared string adapter. All per-read state lives in
 * fromJson's locals, so nothing carries over between calls.
 */
class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {

    /**
     * Each name's position here is the index selectName returns, and fromJson's when branches
     * depend on it: "Label" is 0, "PostalCode" is 12 and "CountryName" is 14. Inserting or
     * reordering a name shifts every later index and sends values into the wrong fields unless the
     * branches are renumbered to match.
     */
    private val options =
        JsonReader.Options.of(
            "Label",
            "SubBuilding",
            "BuildingNumber",
            "BuildingName",
            "Company",
            "Line1",
            "Line2",
            "Street",
            "District",
            "City",
            "AdminAreaName",
            "Province",
            "PostalCode",
            "CountryIso2",
            "CountryName",
        )

    /**
     * One adapter for String is shared by all fifteen fields and is created once here rather than
     * on each read.
     */
    private val stringAdapter =
        StringFormatter.adapter(
            moshi,
            String::class.java,
            "label",
            "adapter(...)",
        )

    /**
     * Expects the reader to be at the start of a JSON object and leaves it just past that object's
     * closing brace. Keys may come in any order. If a key repeats, the later value wins, because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Address {
        // Each local starts as null to mean "not seen yet". The checks after the loop turn any
        // that are still null into a missing-property error.
        var label: String? = null
        var subBuilding: String? = null
        var buildingNumber: String? = null
        var buildingName: String? = null
        var company: String? = null
        var line1: String? = null
        var line2: String? = null
        var street: String? = null
        var district: String? = null
        var city: String? = null
        var adminArea: String? = null
        var province: String? = null
        var postCode: String? = null
        var countryCode: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"City":"Leeds","Foo":1}, the first key selects 9 and fills city, while
            // the second matches no option and gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null, as in "Label": null, is rejected here with the exception from
                    // Util.unexpectedNull, which names both the Kotlin property and the JSON key.
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label",
                            "Label",
                            reader,
                        )
                }

                1 -> {
                    subBuilding =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subBuilding",
                            "SubBuilding",
                            reader,
                        )
                }

                2 -> {
                    buildingNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "buildingNumber",
                            "BuildingNumber",
                            reader,
                        )
                }

                3 -> {
                    buildingName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "buildingName",
                            "BuildingName",
                            reader,
                        )
                }

                4 -> {
                    company =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "company",
                            "Company",
                            reader,
                        )
                }

                5 -> {
                    line1 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "line1",
                            "Line1",
                            reader,
                        )
                }

                6 -> {
                    line2 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "line2",
                            "Line2",
                            reader,
                        )
                }

                7 -> {
                    street =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "street",
                            "Street",
                            reader,
                        )
                }

                8 -> {
                    district =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "district",
                            "District",
                            reader,
                        )
                }

                9 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "City",
                        reader,
                    )
                }

                10 -> {
                    adminArea =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adminArea",
                            "AdminAreaName",
                            reader,
                        )
                }

                11 -> {
                    province =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "province",
                            "Province",
                            reader,
                        )
                }

                // The error names the property "postcode", matching the Address parameter, rather
                // than this local's spelling postCode.
                12 -> {
                    postCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postcode",
                            "PostalCode",
                            reader,
                        )
                }

                13 -> {
                    countryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode",
                            "CountryIso2",
                            reader,
                        )
                }

                14 -> {
                    country =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "country",
                            "CountryName",
                            reader,
                        )
                }

                -1 -> {
                    // The unmatched name has not been consumed, so the name is skipped first and
                    // then its value, whatever its shape, leaving the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each value is checked again here because a key may never have appeared. An object with
        // fourteen of the fifteen keys fails on the absent one, and since arguments are evaluated
        // in order, the first absent key in this list is the one reported.
        return Address(
            label = label ?: throw Util.missingProperty("label", "Label", reader),
            subBuilding = subBuilding ?: throw Util.missingProperty(
                "subBuilding",
                "SubBuilding",
                reader,
            ),
            buildingNumber = buildingNumber ?: throw Util.missingProperty(
                "buildingNumber",
                "BuildingNumber",
                reader,
            ),
            buildingName = buildingName ?: throw Util.missingProperty(
                "buildingName",
                "BuildingName",
                reader,
            ),
            company = company ?: throw Util.missingProperty("company", "Company", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "Line1", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "Line2", reader),
            street = street ?: throw Util.missingProperty("street", "Street", reader),
            district = district ?: throw Util.missingProperty("district", "District", reader),
            city = city ?: throw Util.missingProperty("city", "City", reader),
            adminArea = adminArea ?: throw Util.missingProperty(
                "adminArea",
                "AdminAreaName",
                reader,
            ),
            province = province ?: throw Util.missingProperty("province", "Province", reader),
            postcode = postCode ?: throw Util.missingProperty(
                "postcode",
                "PostalCode",
                reader,
            ),
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "CountryIso2",
                reader,
            ),
            country = country ?: throw Util.missingProperty("country", "CountryName", reader),
        )
    }

    /**
     * Writes one JSON object with all fifteen keys, in the same order as the option list, each
     * value passing through the shared string adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Address?,
    ) {
        // A null Address is refused rather than written as JSON null. Callers needing null output
        // must wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Label")
        stringAdapter.toJson(writer, value.label)
        writer.name("SubBuilding")
        stringAdapter.toJson(writer, value.subBuilding)
        writer.name("BuildingNumber")
        stringAdapter.toJson(writer, value.buildingNumber)
        writer.name("BuildingName")
        stringAdapter.toJson(writer, value.buildingName)
        writer.name("Company")
        stringAdapter.toJson(writer, value.company)
        writer.name("Line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("Line2")
        stringAdapter.toJson(writer, value.line2)
        writer.name("Street")
        stringAdapter.toJson(writer, value.street)
        writer.name("District")
        stringAdapter.toJson(writer, value.district)
        writer.name("City")
        stringAdapter.toJson(writer, value.city)
        writer.name("AdminAreaName")
        stringAdapter.toJson(writer, value.adminArea)
        writer.name("Province")
        stringAdapter.toJson(writer, value.province)
        writer.name("PostalCode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("CountryIso2")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("CountryName")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * The description text comes from StringFormatter.format applied to these arguments, so its
     * exact form depends on that formatter.
     */
    override fun toString(): String =
        StringFormatter.format(29, "GeneratedJsonAdapter(Address)", "toString(...)")
}
