package com.raltevo.android.vhbuildertools.sorting

import com.raltevo.android.vhbuildertools.homefeed.HomeViewType
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import java.io.Serializable

/**
 * One row of the home feed or of a free-format page, as the CMS sends it (banners, carousels,
 * video banners, text and call-to-action blocks).
 *
 * [type]/[itemType] is the CMS component name ("singleBanner", "skuCarousel", ...); rows built in
 * the app carry an explicit [viewType] instead. [products] holds the product tiles a carousel row
 * shows and is filled once the row's products are fetched.
 *
 * The function accessors (`title()`, `products()` ...) are the names the carousel view holders read
 * the same values by. A free-format page's text rows also carry [description], [content] and
 * [highlighted] (their [text] is the [title] they are built with); its button rows the [deeplink] they open.
 */
data class HomeScreenItem(
    val viewType: HomeViewType? = null,
    val type: String? = null,
    val itemType: String? = type,
    val itemId: String? = null,
    val name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val heading: String? = null,
    val caption: String? = null,
    val label: String? = null,
    val text: String? = title,
    val bold: Boolean? = null,
    val size: String? = null,
    val alignment: String? = null,
    val contentDescription: String? = null,
    val imagePath: String? = null,
    val imageUrl: String? = null,
    val imageList: String? = null,
    val aspectRatio: Float? = null,
    val buttonText: String? = null,
    val bannerText: String? = null,
    val bannerType: String? = null,
    val target: String? = null,
    val deeplink: String? = null,
    /**
     * How a click opens the row (HomeItemClickHandler's [actionType] / [action]): a free-format page's
     * one-button row is built with [type] "deeplink" and its [deeplink] (GUESSED: the same values under
     * the click handler's names; a CMS row read by Gson keeps its own).
     */
    val actionType: String? = type,
    val action: String? = deeplink,
    val deeplinkOne: String? = null,
    val deeplinkTwo: String? = null,
    /** What a call-to-action's first / second button opens (GUESSED: the links a free-format page gives it, [deeplinkOne] / [deeplinkTwo]). */
    val primaryAction: String = deeplinkOne ?: "",
    val secondaryAction: String = deeplinkTwo ?: "",
    val webLink: WebLink? = null,
    val relativeUrl: String? = null,
    val seeAllUrl: String? = null,
    val searchTerm: String? = null,
    val isStatic: Boolean = false,
    val isVisible: Boolean = true,
    val position: Int = 0,
    val listName: String? = null,
    val eventSource: String? = null,
    val sourceName: String? = null,
    val code: String? = null,
    val group: String? = null,
    val brand: String? = null,
    val componentName: String? = null,
    val feedId: String? = null,
    val bloomreachId: String? = null,
    val skus: List<String>? = null,
    val rootRailList: List<String>? = null,
    val items: List<HomeScreenItem> = emptyList(),
    val link: TrackingInfo? = null,
    val trackingInfo: TrackingInfo? = null,
    val promotion: TrackingInfo? = null,
    val banner: Banner? = null,
    val config: Config? = null,
    val videoData: VideoData? = null,
    val products: ArrayList<ProductItem> = ArrayList(),
    val description: String? = null,
    val content: String? = null,
    val highlighted: Boolean? = null
) : Serializable {

    /** The carousel kind of this row, or null when it is not a CMS carousel. */
    fun carouselType(): String? = itemType

    fun title(): String? = title
    fun subtitle(): String? = subtitle
    fun caption(): String? = caption
    fun label(): String? = label
    fun code(): String? = code
    fun group(): String? = group
    fun brand(): String? = brand
    fun imagePath(): String? = imagePath
    fun contentDescription(): String? = contentDescription
    fun eventSource(): String? = eventSource
    fun sourceName(): String? = sourceName
    fun searchTerm(): String? = searchTerm
    fun promotion(): TrackingInfo? = promotion
    fun items(): List<HomeScreenItem>? = items
    fun videoBanner(): VideoData? = videoData
    fun products(): ArrayList<ProductItem> = products

    /** Empties the product tiles so a carousel can be filled again from a new search. */
    fun resetProducts() {
        products.clear()
    }

    /** The promotion or link identity a row is tracked under. */
    data class TrackingInfo(val id: String? = null, val name: String? = null) : Serializable {
        fun id(): String? = id
        fun name(): String? = name
    }

    /** Where a weblink row opens: in the app's web view or in the browser. */
    data class WebLink(val url: String? = null, val openInApp: Boolean? = null) : Serializable

    /** A banner's image and link, reported when the banner is seen. */
    data class Banner(val imageUrl: String? = null, val linkUrl: String? = null) : Serializable

    /** Whether the CMS has the row switched on, and the audience parameters it is shown for. */
    data class Config(
        val isEnabled: Boolean? = null,
        val params: Map<String, String>? = null
    ) : Serializable
}
