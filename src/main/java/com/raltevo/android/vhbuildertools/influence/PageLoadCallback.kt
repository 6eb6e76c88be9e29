package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productmodels.InfluencePage
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList

/**
 * Turns a loaded product list into the ordered rows of an influence page and publishes them; both
 * outcomes clear the loading flag.
 */
class PageLoadCallback(
    private val page: InfluencePage,
    private val viewModel: InfluencePageViewModel,
) : ResponseCallback {

    /**
     * Only a network error keeps its own code; every other failure is reported as a general error.
     */
    override fun onError(errorCode: Int, message: String) {
        viewModel.loadingLiveData.k(ResultWrapper(false))
        viewModel.errorLiveData.k(
            if (errorCode == BagError.NETWORK_ERROR.code) ResultWrapper(
                BagError.NETWORK_ERROR
            ) else ResultWrapper(BagError.GENERAL_ERROR)
        )
        Logger3.instance.debug(
            PageLoadCallback::class.java.canonicalName,
            "influence page load error: $message, $errorCode"
        )
    }

    override fun onSuccess(response: Any) {
        response as ProductDetailsList
        val products = response
        var ids: List<CharSequence>? = page.sortOrder
        // Sort ids longer than five characters are cut, e.g. "ABCDE12" becomes "ABCDE".
        ids = ids?.map { item -> if (item.length > PRODUCT_ID_LENGTH) item.subSequence(0, PRODUCT_ID_LENGTH) else item }
        // Products follow the page's sort ids; any the mapper turns into null are dropped.
        val productItems = products.products
            .sortedWith(ProductOrderComparator(ids))
            .map { viewModel.productTileModelMapper.map(it, null) }
            .filterNotNull()

        // prepare tiles live data
        val tilesLiveData = viewModel.tilesLiveData

        // map images and text, converting UROs to URLs
        val productList: MutableList<InfluencerListItem> =
            ArrayList()
        val imageTextList: MutableList<ImageTextItem> = ArrayList()
        val pageImages: List<String>? = page.imageUrls
        val base: String = viewModel.baseUrl

        // map images
        if (!pageImages.isNullOrEmpty()) {
            // One image gives a single image row, several a carousel; each path is prefixed with
            // the base URL and a slash.
            if (pageImages.size == 1) { // if there is a single image, use the image view
                val imageItem = SingleImageItem("$base/${pageImages[0]}")
                productList.add(imageItem)
            } else { // more than 1 image, use carousel
                val paths = pageImages.map { "$base/$it" }
                val carouselItem = ImageCarouselItem(paths)
                productList.add(carouselItem)
            }
        }


        // page title
        val pageTitle = page.title

        // paragraphs
        val paragraphs = page.heading
        val segments = page.items

        // check for a page title, else for section data
        if (pageTitle != null) {
            val subtitle: String? = null
            val labelItem =
                LabelItem(
                    7,
                    pageTitle,
                    subtitle
                )
            productList.add(labelItem)
        } else if (paragraphs != null && segments != null) { // check for section data
            val sectionItem = InfluencerTitleItem(paragraphs)
            productList.add(sectionItem)
            val sections = segments.map {
                LabelItem(
                    3,
                    (it.name ?: ""),
                    it.subtitle
                )
            }
            productList.addAll(sections)
        }

        // map image and text tiles, converting URI to URL
        val tileData = page.tiles
        tileData?.let { it ->
            val result = it.map {
                val text = it.text
                val imagePath = it.imagePath
                // Tiles missing text or an image path are skipped.
                if (!text.isNullOrEmpty() && !imagePath.isNullOrEmpty()) {
                    ImageTextItem(text, "$base/$imagePath")
                } else null
            }
            imageTextList.addAll(result.filterNotNull())
        }

        // product items and image-text items to be combined
        val copiedProductItems = ArrayList(productItems)
        val copiedImageTextList = ArrayList(imageTextList)
        val pageSize = page.pageSize ?: viewModel.defaultItemCount
        // Groups hold twice the page size; with the default of 2, four products come before the
        // first image-text block.
        val firstGroupCount = pageSize * 2
        val combined = ArrayList<InfluencerListItem>()

        // insert an image-text block after every group of products while any are left
        val imageTextItemIterator: Iterator<ImageTextItem> = copiedImageTextList.iterator()
        val productItemIterator = copiedProductItems.iterator()

        // A tile is inserted only when another product is waiting, so page size 2 with 9 products
        // and 3 tiles gives 4 products, tile, 4 products, tile, 1 product; leftover tiles are
        // discarded.
        outer@ while (true) {
            var i = 0
            while (productItemIterator.hasNext()) {
                if (i < firstGroupCount) {
                    i++
                    combined.add(productItemIterator.next())
                } else if (i == firstGroupCount && imageTextItemIterator.hasNext()) {
                    combined.add(imageTextItemIterator.next())
                    // Restarting the outer loop resets the group count to zero.
                    continue@outer
                } else {
                    combined.add(productItemIterator.next())
                    // With no tiles left the count restarts at 1, so the remaining products are
                    // appended in order.
                    i = 1
                }
            }
            break
        }

        // check for trailing image tile
        if (combined.isNotEmpty() && combined.last().viewType == 2) {
            // an image tile at the end is dropped
            combined.removeAt(combined.size - 1)
        }

        // append image and text list to first list items
        productList.addAll(combined)

        // set tiles live data
        tilesLiveData.k(productList)
        // Loading is cleared only after the rows are published.
        viewModel.loadingLiveData.k(ResultWrapper(false))
    }


}

/**
 * Sort ids are cut to this length before ordering.
 */
private const val PRODUCT_ID_LENGTH = 5
