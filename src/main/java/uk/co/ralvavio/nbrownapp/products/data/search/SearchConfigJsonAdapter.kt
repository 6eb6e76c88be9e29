/*
 * Reads and writes SearchConfig as JSON, mapping keys such as current-full-url onto their
 * properties. fromJson collects each value into a nullable local as keys arrive and throws at once
 * on a JSON null. After the object closes, it throws for any key that never appeared, so a
 * SearchConfig is built only when all five values are present. toJson writes the same five keys in
 * a fixed order, so fromJson can read its output back.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util

class SearchConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SearchConfig>() {
    /**
     * These indexes match the when branches in fromJson: 0 is current-full-url and 4 is
     * selected-products-per-page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current-full-url", "base-site", "categoryPrefix", "searchPrefix", "selected-products-per-page")

    /**
     * Serves all four String properties, not just currentFullUrl.
     */
    private val currentFullUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currentFullUrl")
    /**
     * Used only for the page-size value; a JSON string or fractional number there fails inside
     * this adapter, not in the null checks below.
     */
    private val selectedProductsPerPageAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "selectedProductsPerPage")

    override fun fromJson(reader: JsonReader): SearchConfig {
        reader.beginObject()
        var currentFullUrl: String? = null
        var baseSite: String? = null
        var categoryPrefix: String? = null
        var searchPrefix: String? = null
        var selectedProductsPerPage: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentFullUrl = currentFullUrlAdapter.fromJson(reader)
                    // A JSON null is rejected here, while the key is known, so the error names
                    // both the property and its JSON key.
                    if (null == currentFullUrl) throw Util.unexpectedNull("currentFullUrl", "current-full-url", reader)
                }

                1 -> {
                    baseSite = currentFullUrlAdapter.fromJson(reader)
                    if (null == baseSite) throw Util.unexpectedNull("baseSite", "base-site", reader)
                }

                2 -> {
                    categoryPrefix = currentFullUrlAdapter.fromJson(reader)
                    if (null == categoryPrefix) throw Util.unexpectedNull("categoryPrefix", "categoryPrefix", reader)
                }

                3 -> {
                    searchPrefix = currentFullUrlAdapter.fromJson(reader)
                    if (null == searchPrefix) throw Util.unexpectedNull("searchPrefix", "searchPrefix", reader)
                }

                4 -> {
                    selectedProductsPerPage = selectedProductsPerPageAdapter.fromJson(reader)
                    if (null == selectedProductsPerPage) throw Util.unexpectedNull("selectedProductsPerPage", "selected-products-per-page", reader)
                }

                -1 -> {
                    // An unrecognised key is skipped together with its value so that extra fields
                    // from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key checks run only after endObject, once the whole object has been
        // consumed. For example, {"base-site":"x"} passes the loop and then fails on
        // currentFullUrl, the first check.
        reader.endObject()

        if(currentFullUrl == null) throw Util.missingProperty("currentFullUrl", "current-full-url", reader)
        if(baseSite == null) throw Util.missingProperty("baseSite", "base-site", reader)
        if(categoryPrefix == null) throw Util.missingProperty("categoryPrefix", "categoryPrefix", reader)
        if(searchPrefix == null) throw Util.missingProperty("searchPrefix", "searchPrefix", reader)
        if(selectedProductsPerPage == null) throw Util.missingProperty("selectedProductsPerPage", "selected-products-per-page", reader)

        return SearchConfig(
            currentFullUrl = currentFullUrl,
            baseSite = baseSite,
            categoryPrefix = categoryPrefix,
            searchPrefix = searchPrefix,
            selectedProductsPerPage = selectedProductsPerPage
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchConfig?) {
        // Null input throws; callers must wrap this adapter themselves to write null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current-full-url")
        currentFullUrlAdapter.toJson(writer, value_.currentFullUrl)
        writer.name("base-site")
        currentFullUrlAdapter.toJson(writer, value_.baseSite)
        writer.name("categoryPrefix")
        currentFullUrlAdapter.toJson(writer, value_.categoryPrefix)
        writer.name("searchPrefix")
        currentFullUrlAdapter.toJson(writer, value_.searchPrefix)
        writer.name("selected-products-per-page")
        selectedProductsPerPageAdapter.toJson(writer, value_.selectedProductsPerPage)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of the text: 21 characters before the type name, 12
     * for SearchConfig and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("SearchConfig").append(')') }
}
