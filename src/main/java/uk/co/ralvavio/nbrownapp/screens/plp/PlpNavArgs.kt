package uk.co.ralvavio.nbrownapp.screens.plp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.plp2.PlpNavArgsCreator
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import java.io.Serializable
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * What the product list page opens with: either a [searchQuery] to run (paged search), or a fixed
 * [productsList] to show. [pageTitle] is the page's title, [initFromSearchScreen] marks a list
 * opened by submitting a search, whose [searchTextEntered] goes with the search-results analytics.
 *
 * The Navigator passes it to the page as Gson JSON, so every field here survives navigation. As
 * a Parcelable it carries the five fields [PlpNavArgsCreator] reads, in that order; [plpSource]
 * and [skus] are not parcelled.
 *
 * The secondary constructors are the forms the callers use, each under its own parameter names.
 */
@Keep
data class PlpNavArgs(
    val searchQuery: CatalogueSearchQuery? = null,
    val pageTitle: String? = null,
    val initFromSearchScreen: Boolean = false,
    val searchTextEntered: String? = null,
    val productsList: List<ProductItem> = emptyList(),
    /** Where a deep link that opened this list came from (DeepLinkHandler). */
    val plpSource: String? = null,
    /** The sku values of a content tile's product list (OpenPlpAction). */
    val skus: List<String> = emptyList(),
) : Parcelable {

    /** A category or search list: the query with the category's name as title. */
    constructor(searchQuery: CatalogueSearchQuery?, navTitle: String?) :
        this(searchQuery = searchQuery, pageTitle = navTitle, initFromSearchScreen = false)

    /** A search submitted on the search screen; [searchTypeFWP] goes with its analytics. */
    constructor(
        catalogueSearchQuery: CatalogueSearchQuery,
        title: String,
        submitSearch: Boolean,
        searchTypeFWP: String?,
    ) : this(
        searchQuery = catalogueSearchQuery,
        pageTitle = title,
        initFromSearchScreen = submitSearch,
        searchTextEntered = searchTypeFWP
    )

    /** A search opened from a deep link. */
    constructor(plpSource: String?, query: CatalogueSearchQuery) :
        this(searchQuery = query, plpSource = plpSource, initFromSearchScreen = false)

    /** A carousel's products under its title; entries that are not [ProductItem]s are left out. */
    constructor(title: String, initialPageData: ArrayList<*>) :
        this(pageTitle = title, productsList = initialPageData.filterIsInstance<ProductItem>())

    /** A list of related products under a title. */
    constructor(relatedProducts: List<ProductItem>, title: String) :
        this(pageTitle = title, productsList = relatedProducts)

    /** A content tile's skus under its title. */
    constructor(title: String, items: List<Sku>) :
        this(pageTitle = title, skus = items.map { it.value })

    /** The creator's form: the five parcelled fields; only [ProductItem] entries are kept. */
    constructor(
        queryParams: CatalogueSearchQuery?,
        startCategory: String?,
        fromPlpContent: Boolean,
        brandName: String?,
        noStockCodes: ArrayList<Serializable?>,
    ) : this(
        searchQuery = queryParams,
        pageTitle = startCategory,
        initFromSearchScreen = fromPlpContent,
        searchTextEntered = brandName,
        productsList = noStockCodes.filterIsInstance<ProductItem>()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlpNavArgs> = PlpNavArgsCreator()
    }

    override fun describeContents(): Int = 0

    /** The query, title, search-screen flag (1/0), entered text, then the product count and each product. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(searchQuery, flags)
        parcel.writeString(pageTitle)
        parcel.writeInt(if (initFromSearchScreen) 1 else 0)
        parcel.writeString(searchTextEntered)
        parcel.writeInt(productsList.size)
        productsList.forEach { parcel.writeSerializable(it) }
    }
}
