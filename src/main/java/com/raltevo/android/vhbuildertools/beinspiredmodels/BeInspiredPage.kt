package com.raltevo.android.vhbuildertools.beinspiredmodels

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.VideoData

/**
 * The home page's Be Inspired tab as the CMS configuration sends it (its ACT "shopTheLook" part,
 * whose "looks" are [items]): the page's [name] and [description], an optional [video] banner shown
 * under the title, and the [items] (looks), in order. [eventSource] tags the banner's analytics.
 */
data class BeInspiredPage(
    val name: String = "",
    val description: String? = null,
    val video: VideoData? = null,
    @SerializedName("looks") val items: List<BeInspiredLookItem> = emptyList(),
    val eventSource: String? = null,
) {
    /** The banner's analytics source. */
    fun eventSource(): String? = eventSource

    /** The banner's video, or null when the page has none to play. */
    fun video(): VideoData? = video?.takeIf { !it.videoUrl.isNullOrEmpty() }
}

/**
 * One look: its picture ([imagePath], the ACT look's "fileName", laid out at [aspectRatio] = height / width), [title] and
 * [subtitle], and the [products] it is made of, shown in a carousel under [headline] and
 * [subheadline] with the tab label [tabTitle]. [position] is the look's 1-based place on the page,
 * set when the page is shown.
 */
data class BeInspiredLookItem(
    val title: String = "",
    val subtitle: String = "",
    @SerializedName("fileName") val imagePath: String? = null,
    val aspectRatio: Double? = null,
    val tabTitle: String? = null,
    val headline: String? = null,
    val subheadline: String? = null,
    val products: List<BeInspiredLookProduct> = emptyList(),
) {
    var position: Int = 0

    fun position(): Int = position
    fun imagePath(): String? = imagePath
    fun aspectRatio(): Double? = aspectRatio
    fun tabTitle(): String? = tabTitle
    fun headline(): String? = headline
    fun subheadline(): String? = subheadline
    fun products(): List<BeInspiredLookProduct> = products
}

/**
 * A product of a look, by its product [id]; [product] is its tile once the product has been
 * fetched (null until then, or when the product could not be found).
 */
data class BeInspiredLookProduct(val id: String) {
    var product: ProductItem? = null

    fun product(): ProductItem? = product
}

/**
 * What the Be Inspired tab shows: the page with its products fetched, or (with no page) why not:
 * [errorMessage] and [errorCode] (-1 when the CMS sets no looks).
 */
class BeInspiredResult(
    private val looks: BeInspiredPage?,
    val errorMessage: String?,
    private val errorCode: Int,
) {
    fun getLooks(): BeInspiredPage? = looks

    fun getErrorCode(): Int = errorCode
}
