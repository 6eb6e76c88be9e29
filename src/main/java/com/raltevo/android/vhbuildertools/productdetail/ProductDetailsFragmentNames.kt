package com.raltevo.android.vhbuildertools.productdetail

/*
 * The names ProductDetailsFragment gives to its observers, listeners and callbacks, joined to the
 * classes of this package that are them (same constructor, same job).
 */

/** The fragment's view-model observers, by kind (0 product ... 9 loading). */
typealias ProductObserver = ProductScreenObserver

/** The image gallery's clicks (0 single image, 1 and 2 the gallery container). */
typealias GalleryClickListener = ImageGalleryClickListener

/** The image gallery's result: scrolls to the image index it returns, or applies a size result. */
typealias GalleryResultCallback = ProductActivityResultHandler

/** The result of the activities the fragment starts for reviews (same codes as the gallery). */
typealias ReviewPhotoResultCallback = ActivityResultHandler

/** The horizontal image gallery: one image per page, a click reports its position. */
typealias ImageGalleryAdapter = ImageStripAdapter

/** Measures the write-review sheet's content once, then hides it. */
typealias ReviewsLayoutListener = HideBottomSheetLayoutListener

/** The write-review sheet's add-photo click. */
typealias WritePhotoHandler = UpdateWritePhotosAction

/** The write-review sheet's delete-photo click, by position. */
typealias DeletePhotoHandler = RemoveWritePhotoAction

/** Pages through the related product codes, then posts the carousel. */
typealias RelatedProductsCallback = CompleteTheSetCallback

/**
 * A PDP carousel from its type, products, analytics name and title (the page's observer reads it
 * as a [PdpCarouselModel]; no subtitle).
 */
@Suppress("FunctionName")
internal fun CarouselModel(
    carouselType: Int,
    products: List<com.raltevo.android.vhbuildertools.productlist.ProductItem>,
    analyticsTitle: String,
    title: com.raltevo.android.vhbuildertools.videobanner.TextOrResId,
) = PdpCarouselModel(carouselType, products, analyticsTitle, title, com.raltevo.android.vhbuildertools.videobanner.TextOrResId(""))

/** Observes the write-review photo list. */
typealias ReviewPhotoItemsObserver<T> = ObserverFunctionAdapter<T>

/** Hands the write-review photo list, sorted, to the photos adapter. */
typealias ReviewPhotoItemsHandler = SortPhotosLambda

/** A click on the gallery's image at a position opens the full-screen gallery there. */
class GalleryImageClickHandler(
    private val fragment: ProductDetailsFragment,
    private val images: List<String>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.openGalleryAt(position, images)
    }
}

/** Publishes the loaded rating summary to the view model's rating state. */
internal typealias RatingLoadCallback = ReviewsCallback

/** The image gallery's touch handling: sideways drags stay with the gallery inside the scrolling page. */
internal typealias GalleryItemTouchListener = com.raltevo.android.vhbuildertools.carousel.CarouselTouchListener
