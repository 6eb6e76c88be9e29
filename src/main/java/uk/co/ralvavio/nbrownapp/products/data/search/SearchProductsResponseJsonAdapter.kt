/*
 * Reads and writes SearchProductsResponse as JSON, handing the product, sort option and filter
 * group arrays to list adapters obtained from the Moshi instance. fromJson gathers each value into
 * a nullable local and rejects a JSON null for the six required properties as soon as it is read.
 * After the object closes, it rejects any of those six that never appeared. Only
 * keywordRedirectUrl may be null or absent. toJson writes the seven keys back under their wire
 * names, so pageCount and facets map back to numPages and filterGroups.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util
import com.squareup.moshi.Types

class SearchProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductsResponse>() {
    /**
     * The position of each name is the index selectName returns and must stay in step with the
     * when branches. Index 3 is pageCount, which feeds numPages, and index 5 is facets, which
     * feeds filterGroups.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "products", "pageUrl", "currentPage",
        "pageCount", "sortOptions", "facets",
        "keywordRedirectUrl")

    /**
     * Requested for the parameterized List type, so element conversion for Product comes from the
     * same Moshi instance.
     */
    private val productsAdapter = moshi.adapter<List<SearchProductsResponse.Product>>(
        Types.newParameterizedType(List::class.java, SearchProductsResponse.Product::class.java), emptySet(), "products")
    private val pageUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pageUrl")
    /**
     * Shared by currentPage and numPages, which are both Ints.
     */
    private val currentPageAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "currentPage")
    private val sortOptionsAdapter = moshi.adapter<List<SearchProductsResponse.SortOption>>(
        Types.newParameterizedType(List::class.java, SearchProductsResponse.SortOption::class.java), emptySet(), "sortOptions")
    private val filterGroupsAdapter = moshi.adapter<List<SearchProductsResponse.FilterGroup>>(
        Types.newParameterizedType(List::class.java, SearchProductsResponse.FilterGroup::class.java), emptySet(), "filterGroups")
    /**
     * Unlike the other single-value adapters, a null result from this one is kept rather than
     * rejected.
     */
    private val redirectUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "redirectUrl")

    override fun fromJson(reader: JsonReader): SearchProductsResponse {
        reader.beginObject()
        var products: List<SearchProductsResponse.Product>? = null
        var pageUrl: String? = null
        var currentPage: Int? = null
        var numPages: Int? = null
        var sortOptions: List<SearchProductsResponse.SortOption>? = null
        var filterGroups: List<SearchProductsResponse.FilterGroup>? = null
        var redirectUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    products = productsAdapter.fromJson(reader)
                    if (null == products) throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    pageUrl = pageUrlAdapter.fromJson(reader)
                    if (null == pageUrl) throw Util.unexpectedNull("pageUrl", "pageUrl", reader)
                }
                2 -> {
                    currentPage = currentPageAdapter.fromJson(reader)
                    if (null == currentPage) throw Util.unexpectedNull("currentPage", "currentPage", reader)
                }
                3 -> {
                    // numPages is read from the pageCount key, and the error names both so that
                    // the message points at the wire key.
                    numPages = currentPageAdapter.fromJson(reader)
                    if (null == numPages) throw Util.unexpectedNull("numPages", "pageCount", reader)
                }
                4 -> {
                    sortOptions = sortOptionsAdapter.fromJson(reader)
                    if (null == sortOptions) throw Util.unexpectedNull("sortOptions", "sortOptions", reader)
                }
                5 -> {
                    filterGroups = filterGroupsAdapter.fromJson(reader)
                    if (null == filterGroups) throw Util.unexpectedNull("filterGroups", "facets", reader)
                }
                // A JSON null or an absent key leaves redirectUrl null. Any non-null value makes
                // lazyInit report KEYWORD_REDIRECT, whatever the filter groups hold.
                6 -> redirectUrl = redirectUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name first and then value, which keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks follow endObject, in declaration order. For example, a body holding only
        // products and pageUrl fails at currentPage, the first required key that is absent. A
        // missing keywordRedirectUrl is never checked.
        if(products == null) throw Util.missingProperty("products", "products", reader)
        if(pageUrl == null) throw Util.missingProperty("pageUrl", "pageUrl", reader)
        if(currentPage == null) throw Util.missingProperty("currentPage", "currentPage", reader)
        if(numPages == null) throw Util.missingProperty("numPages", "pageCount", reader)
        if(sortOptions == null) throw Util.missingProperty("sortOptions", "sortOptions", reader)
        if(filterGroups == null) throw Util.missingProperty("filterGroups", "facets", reader)

        return SearchProductsResponse(
            products = products,
            pageUrl = pageUrl,
            currentPage = currentPage,
            numPages = numPages,
            sortOptions = sortOptions,
            filterGroups = filterGroups,
            redirectUrl = redirectUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchProductsResponse?) {
        // Only a non-null response can be written; null input throws.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("products")
        // Each list is written through its own adapter, which also handles the conversion of each
        // element.
        productsAdapter.toJson(writer, value_.products)
        writer.name("pageUrl")
        pageUrlAdapter.toJson(writer, value_.pageUrl)
        writer.name("currentPage")
        currentPageAdapter.toJson(writer, value_.currentPage)
        writer.name("pageCount")
        // numPages goes out under pageCount, mirroring the read side, so the output parses back to
        // the same value.
        currentPageAdapter.toJson(writer, value_.numPages)
        writer.name("sortOptions")
        sortOptionsAdapter.toJson(writer, value_.sortOptions)
        writer.name("facets")
        filterGroupsAdapter.toJson(writer, value_.filterGroups)
        writer.name("keywordRedirectUrl")
        redirectUrlAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the text: 21 characters before the type name, 22
     * for SearchProductsResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("SearchProductsResponse").append(')') }
}
