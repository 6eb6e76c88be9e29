package com.raltevo.android.vhbuildertools.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.productreviews.AllReviewsFragment
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.composeTextColors
import uk.co.ralvavio.nbrownapp.composeTexts
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity
import uk.co.ralvavio.nbrownapp.sizeguide.SizeGuideActivity
import uk.co.ralvavio.nbrownapp.texts

/**
 * The product page, opened by the main screen's navigator: view product details, choose a size and a colour
 * (28), the size guide (18), read reviews (29) and the write-review sheet (30).
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ProductDetailsTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity
    private lateinit var remoteConfig: Map<String, String>

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        remoteConfig = RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("reviewsWrite" to "true") +
            ("reviewsRead" to "true") + ("feature_atc_recs" to "true")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theMainScreenOpensAProductPageShowingItsNameAndPrice() {
        val page = openProductPage("SB102", "Striped Long Sleeve Top")
        // The add-to-bag button, below the page's dividers in its scroll view, is laid out with a size and shown.
        val addToBag = page.binding.layoutProductActions.btnAddToBag
        framesUntil { addToBag.height > 0 && page.binding.bodyContainer.isShown }
        assertTrue("${addToBag.width}x${addToBag.height}", addToBag.isShown && addToBag.width > 0 && addToBag.height > 0)
        // The colour and size selectors are shown once the page has set them side by side or stacked, each with a size.
        val colour = page.binding.primarySelectorButton
        val size = page.binding.secondarySelectorButton
        assertTrue("${colour.width}x${colour.height} ${size.width}x${size.height}", page.binding.bodyContainer.isShown &&
            colour.width > 0 && colour.height > 0 && size.width > 0 && size.height > 0)
        // Their words fit, so they stand side by side.
        assertTrue("${colour.left}-${colour.right} ${size.left}-${size.right}", colour.top == size.top && colour.right <= size.left)
        // The size-guide link stands under it (the section's views one under another), with a size, inside the page.
        val sizeGuide = page.binding.layoutProductActions.btnSizeGuide
        assertTrue("${sizeGuide.left}-${sizeGuide.right} at ${sizeGuide.top}", sizeGuide.isShown && sizeGuide.width > 0 &&
            sizeGuide.top >= addToBag.bottom && sizeGuide.right <= page.requireView().width)
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("£18") })
        // A reduced product's was-price and saving.
        assertTrue(shown.toString(), "Was £22.00" in shown && "Save £4.00" in shown)
        // The rows' labels and the selectors' titles are worded, and the details row's chevron is drawn.
        assertTrue(shown.toString(), shown.containsAll(listOf("Delivery and returns", "Delivery information", "Customer reviews", "Colour", "Size")))
        assertTrue(page.binding.layoutProductActions.root.findViewById<ImageView>(uk.co.ralvavio.nbrownapp.R.id.imgv_details_chevron).drawable != null)
        // With fit advice off (Remote Config's feature_zaldenex_enabled), its link, which would open nothing, is hidden.
        assertEquals(View.GONE, page.binding.tvZaldenex.visibility)
        // The image strip and the name stand above the reviews, and none of the page's spinners shows once it has loaded.
        val b = page.binding
        assertTrue("${b.productRecycler.top} ${b.firstTitle.top} ${b.itemBinding.root.top}", b.productRecycler.top < b.itemBinding.root.top &&
            b.firstTitle.top < b.itemBinding.root.top && listOf(b.progressBar, b.firstProgressBar, b.secondProgressBar).none { it.isShown })
        // The price stands right under the name (the binding's texts that nothing fills take no room).
        assertEquals(b.firstTitle.bottom, b.priceText.top)
    }

    /**
     * The size picked in the size sheet becomes the page's selected size and variant, and the size selector shows it.
     * With after-add recommendations on (Remote Config's and the A/B service's feature_atc_recs), adding it to the bag
     * shows the sheet of the products the recommendations service finds like it: its category's first, best rated first,
     * each tile with its product's name; the sheet's scroll is tracked and a tile's tap opens its product's page.
     */
    @Test
    // The cart the add fills stays out of the other tests; a phone tall enough for the sheet to list its four sizes.
    @Config(instrumentedPackages = ["isolated.productdetails"], qualifiers = "h800dp")
    fun aSizePickedInTheSizeSheetIsShownAndItsAddToBagShowsRecommendations() {
        val page = openProductPage()
        // The A/B service's assignment (the start clears the guest visitor's, so it is made once the page is open).
        (AppContextHolder.getApplication().getFlagsManagerProvider().get() as FlagshipFlagsManager).visitor
            .assignFlags(mapOf("feature_atc_recs" to true))
        assertEquals("White", page.productViewModel.dataState.value?.colour)

        page.binding.layoutProductActions.btnSelectSize.performClick()
        val sheet = { page.sizeBottomSheetHelper.dialog!!.window!!.decorView.also { sheetRoot = it } }
        val rows = sheetRows(sheet)
        assertEquals(listOf("S", "M", "L", "XL"), rows.map { sizeOf(it) })
        rows.first { sizeOf(it) == "M" }.performClick()
        framesUntil { page.productViewModel.descriptionState.value == "M" }

        assertEquals("M", page.productViewModel.descriptionState.value)
        assertEquals("SB10102", page.productViewModel.dataState.value?.productVariantCode)
        // The selector tapped is the one showing the size (the page has one size selector).
        val sizeSelector = page.binding.layoutProductActions.btnSelectSize
        assertTrue(texts(sizeSelector).toString(), "M" in texts(sizeSelector))

        // The tiles' images wait for a size the sheet never gets here, and their spinners ask for frames without end: a
        // frame no longer moves the clock on, so the looper alone runs (no frames).
        ShadowChoreographer.setPaused(true)
        page.binding.layoutProductActions.btnAddToBag.performClick()
        idleUntil { page.sizeBottomSheetHelper.dialog?.isShowing == true && !page.productViewModel.recommendedProducts.value.isNullOrEmpty() }
        val products = page.productViewModel.recommendedProducts.value.orEmpty()
        val recommended = products.map { it.sku.value }
        assertEquals(listOf("SB102", "SB103", "SB601"), recommended.take(3))
        assertTrue(recommended.toString(), recommended.size == 8 && "SB101" !in recommended)
        // Each tile carries its product's name and price (not the shop's brand or its name as the price).
        assertEquals("Striped Long Sleeve Top", products.first().name)
        assertTrue(products.first().price, products.first().price.contains("18"))

        // The sheet's carousel callbacks (RecommendationsContent's): a scroll is tracked, a tile's heart saves its product
        // to the wishlist and the saved tile's heart removes it, and a tile's tap opens its page.
        CarouselScrollHandler(page)(true)
        val wishlist = WishlistManagerProvider.getWishlistManager()
        ProductSelectHandler(page)(products.first())
        idleUntil { wishlist.containsProduct("SB102") }
        assertTrue(wishlist.containsProduct("SB102"))
        ProductOpenHandler(page)(products.first())
        idleUntil { !wishlist.containsProduct("SB102") }
        assertTrue(!wishlist.containsProduct("SB102"))
        ProductTapHandler(page)(products.first(), 0)
        // The tap closed the sheet, so frames run again for the new page. The clock moves on to the frame put off
        // while they were paused: until its layout runs, the main thread's other messages (the new page's fragment
        // transaction among them) wait behind it.
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val opened = { (currentPage(main) as? ProductDetailsFragment)?.takeIf { it !== page }?.productViewModel?.let { runCatching { it.productNumber }.getOrNull() } }
        idleUntil { opened()?.startsWith("SB102") == true }
        assertEquals("SB102", opened()?.take(5))
    }

    /**
     * A product with several colours: the colour sheet lists them, and the colour picked becomes the page's
     * colour, with its variant (the first in stock), its images and the colour selector's text.
     */
    @Test
    fun aColourPickedInTheColourSheetBecomesThePagesColour() {
        val page = openProductPage()
        page.binding.layoutProductActions.btnSelectColour.performClick()
        val rows = sheetRows { page.sizeBottomSheetHelper.dialog!!.window!!.decorView.also { sheetRoot = it } }
        assertEquals(listOf("White", "Navy", "Black"), rows.map { sizeOf(it) })
        rows.first { sizeOf(it) == "Navy" }.performClick()
        framesUntil { page.productViewModel.dataState.value?.colour == "Navy" }

        assertEquals("SB10105", page.productViewModel.dataState.value?.productVariantCode)
        val images = page.productViewModel.imagesState.value.orEmpty()
        assertTrue(images.toString(), images.isNotEmpty() && images.all { "SB10105" in it })
        assertTrue(texts(page.binding.primarySelectorButton).toString(), "Navy" in texts(page.binding.primarySelectorButton))
    }

    /** A product in one size (the scarf): the page selects that size itself, and the size selector shows it. */
    @Test
    fun aProductsOnlySizeIsSelected() {
        val page = openProductPage("SB601", "Knitted Scarf")
        framesUntil { "One Size" in texts(page.binding.secondarySelectorButton) }
        assertEquals("One Size", page.productViewModel.descriptionState.value)
        assertTrue(texts(page.binding.secondarySelectorButton).toString(), "One Size" in texts(page.binding.secondarySelectorButton))
    }

    /**
     * With the size list hidden (Remote Config), the page shows no size selector (the colour selector stays); with review
     * writing off (reviewsWrite), no write-review button.
     */
    @Test
    fun aHiddenSizeListHidesTheSizeSelector() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig + ("feature_pdp_size_list_hidden" to "true") + ("reviewsWrite" to "false"))
        val page = openProductPage()
        framesUntil { page.productViewModel.isSizeSelectorVisible.value == false }
        assertEquals(View.GONE, page.binding.secondarySelectorButton.visibility)
        assertEquals(View.VISIBLE, page.binding.primarySelectorButton.visibility)
        assertEquals(View.GONE, page.binding.layoutReviews.btnWriteReview.visibility)
    }

    /** The size-guide link opens the size guides, which show the first guide's table: headers, size labels and values. */
    @Test
    fun theSizeGuideLinkOpensTheSizeGuides() {
        openProductPage().binding.layoutProductActions.btnSizeGuide.performClick()
        // The activity the tap started: Robolectric hands back the most recent first.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SizeGuideActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(SizeGuideActivity::class.java, started).setup()
        idleUntil { "Chest" in composeTexts() }

        val shown = composeTexts()
        assertTrue(shown.toString(), "Chest" in shown && "M" in shown && "91 - 97" in shown)
        // In the app's theme, whose text style is in its blue: the bar's title and the picked unit chip's word white on
        // their blue, the other chip's in the theme's near-black (Material's default theme's is black) on white.
        assertEquals(listOf(Color.White, Color.White, Color(0xFF1A1A1A)), listOf("Size guides", "cm", "inch").map { composeTextColors(it).first() })
    }

    /**
     * The page shows the product's rating summary from the review service; the reviews sheet's "see all" opens all its
     * reviews, laid out one under another in the page's scroll view, and the five-star row filters them to the
     * five-star ones; a second rating picked shows both ratings' chips.
     */
    @Test
    fun theRatingSummaryOpensAllReviewsWhichFilterByRating() {
        val page = openProductPage()
        idleUntil { page.productViewModel.ratingState.value != null }
        assertEquals(6, page.productViewModel.ratingState.value?.reviewCount)
        assertTrue(texts(page.binding.root).toString(), "4.0" in texts(page.binding.root))
        // With the new reviews (Remote Config's reviewsRead) the review count shows in their words only.
        framesUntil { "6 reviews" in texts(page.binding.root) }
        assertTrue(texts(page.binding.root).toString(), "6 reviews" in texts(page.binding.root) && "Reviews (6)" !in texts(page.binding.root))
        // The count's chevron is drawn and the fit row is labelled; the bars of aspects no review rates (style, comfort)
        // are hidden with their labels, and the star-count bars, which nothing fills on this page, are left out.
        val b = page.binding
        assertTrue(b.footerBinding.iconTwo.isShown && b.footerBinding.iconTwo.width > 0)
        assertEquals("Fit", b.itemBinding.secondaryRatings.fitLabel.text.toString())
        val bars = page.reviewBarsViewHolder
        assertTrue(bars.qualityBar.isShown && !bars.styleBar.isShown && !bars.comfortBar.isShown && !b.detailBinding.root.isShown)

        val reviews = openAllReviews(page)
        assertEquals(6, reviews.reviewDetailsController.currentList.size)
        // The page's own loading view is hidden: only a change of the rating filter shows it.
        assertEquals(View.GONE, reviews.binding.loadingView.visibility)
        val firstReview = reviews.binding.rvReviewDetails.getChildAt(0)
        assertTrue(firstReview != null && firstReview.height > 0 && "Soft, washes well and keeps its shape." in texts(firstReview))

        tapAsUser(reviews.binding.sortState.starRatingRows.fiveStarRow.layoutRow)
        idleUntil { reviews.reviewDetailsController.currentList.size == 3 }
        assertEquals(listOf(5, 5, 5), reviews.reviewDetailsController.currentList.map { it.rating })
        tapAsUser(reviews.binding.sortState.starRatingRows.fourStarRow.layoutRow)
        val chips = { texts(reviews.binding.selectedStarRatingsLayout.root) }
        idleUntil { reviews.reviewDetailsController.currentList.size == 4 && "4 stars" in chips() }
        assertTrue(chips().toString(), chips().containsAll(listOf("5 stars", "4 stars")))
    }

    /** The reviews sheet's star-count rows: the Excellent row opens all reviews filtered to the five-star ones. */
    @Test
    fun theReviewsSheetsExcellentRowOpensTheFiveStarReviews() {
        val page = openProductPage()
        idleUntil { page.productViewModel.ratingState.value != null }
        page.binding.ratingBar.performClick()
        idleUntil { tappable(page.newReviewsBottomSheetBinding.root, "Excellent") != null }
        tappable(page.newReviewsBottomSheetBinding.root, "Excellent")!!.performClick()
        idleUntil { (currentPage(main) as? AllReviewsFragment)?.reviewDetailsController?.currentList?.isNotEmpty() == true }
        assertEquals(listOf(5, 5, 5), (currentPage(main) as AllReviewsFragment).reviewDetailsController.currentList.map { it.rating })
    }

    /**
     * All reviews: the sort button's "Rating low to high" lists the fewest stars first (equal ratings newest
     * first); the photo strip shows the reviews' photos, and a tap on one opens them in the gallery.
     */
    @Test
    fun allReviewsSortByRatingAndOpenTheirPhotos() {
        val reviews = openAllReviews(openProductPage())
        assertEquals(listOf(5, 4, 5, 3, 2, 5), reviews.reviewDetailsController.currentList.map { it.rating })

        reviews.binding.fab.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sort sheet, opened by the Sort button, is titled Sort.
        assertEquals("Sort", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(uk.co.ralvavio.nbrownapp.R.id.tv_title).text.toString())
        rows(recycler(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!).first { "Rating low to high" in texts(it) }.performClick()
        idleUntil { reviews.reviewDetailsController.currentList.first().rating == 2 }
        assertEquals(listOf(2, 3, 4, 5, 5, 5), reviews.reviewDetailsController.currentList.map { it.rating })
        assertEquals("Perfect everyday tee", reviews.reviewDetailsController.currentList[3].title)

        val photos = rows(reviews.binding.layoutReviewImageRecycler.recyclerView)
        assertEquals(2, photos.size)
        photos[1].performClick()
        val gallery = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(listOf("SB10105.png", "SB10101.png"), gallery.getStringArrayExtra("extra_image_urls")!!.map { it.substringAfterLast('/') })
        assertEquals(1, gallery.getIntExtra("extra_load_position", -1))
    }

    /**
     * With review writing on (Remote Config's reviewsWrite), the write-review button of a signed-out customer opens the
     * login screen (request 2000); signed in there, the page opens the write-review sheet, with the tips (opened and
     * closed by its tips button, whose toggle shows minus, then plus) and its Yes / No answers.
     */
    @Test
    fun theWriteReviewButtonOpensTheSheetWithItsTips() {
        val page = openProductPage()
        val button = page.binding.layoutReviews.btnWriteReview
        assertTrue(button.isShown)
        assertEquals("Write a review", (button as TextView).text.toString())

        button.performClick()
        val login = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(2000, login.getIntExtra("EXTRA_REQUEST_CODE", -1))
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("EXTRA_REQUEST_CODE", 2000))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(sheet.toString(), "Write a review" in sheet)
        // The tips' rows (hidden until the sheet's tips button opens them).
        assertEquals(3, page.writeReviewBottomSheetBinding.rvNeedSomeTips.adapter?.itemCount)
        // Its would-you-recommend answers: the one tapped is chosen, the other not.
        val answers = page.writeReviewBottomSheetBinding
        answers.negativeButton.performClick()
        assertTrue(answers.negativeButton.isSelected && !answers.positiveButton.isSelected)
        answers.positiveButton.performClick()
        assertTrue(answers.positiveButton.isSelected && !answers.negativeButton.isSelected)
        // Its tips button opens the tips, its toggle turning from plus to minus, and closes them again.
        val toggle = { shadowOf(answers.userReviewsToggle.drawable).createdFromResId }
        framesUntil { answers.btnContinue.height > 0 }
        assertEquals(DrawableRes.ic_plus_black, toggle())
        tapAsUser(answers.btnContinue)
        framesUntil { answers.rvNeedSomeTips.isShown && answers.rvNeedSomeTips.childCount == 3 }
        assertEquals(DrawableRes.ic_minus_black, toggle())
        tapAsUser(answers.btnContinue)
        framesUntil { !answers.rvNeedSomeTips.isShown }
        assertEquals(DrawableRes.ic_plus_black, toggle())
    }

    /** The main screen, started by the launcher, showing the page of product [sku] (its [name] shown). */
    private fun openProductPage(sku: String = "SB101", name: String = "Plain Cotton T-Shirt"): ProductDetailsFragment {
        main = launchMainScreen()
        main.getNavigator().openProductDetails(sku)
        idleUntil { name in texts(main.window.decorView) }
        return currentPage(main) as ProductDetailsFragment
    }

    /** All the reviews of [page]'s product, opened by its rating summary's sheet ("see all"). */
    private fun openAllReviews(page: ProductDetailsFragment): AllReviewsFragment {
        idleUntil { page.productViewModel.ratingState.value != null }
        page.binding.ratingBar.performClick()
        idleUntil { page.newReviewsBottomSheetBinding.seeAllReviewsButton.hasOnClickListeners() }
        page.newReviewsBottomSheetBinding.seeAllReviewsButton.performClick()
        idleUntil { (currentPage(main) as? AllReviewsFragment)?.reviewDetailsController?.currentList?.isNotEmpty() == true }
        return currentPage(main) as AllReviewsFragment
    }

    /** The product page's open sheet, laid out with the screen. */
    private var sheetRoot: View? = null

    /** Runs the main looper a frame at a time, so Compose recomposes and views lay out, until [done] holds. */
    private fun framesUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            frame()
            Thread.sleep(20)
        }
        frame()
    }

    /**
     * One frame: the clock moves on 20 ms and the windows are measured and laid out at the screen's width, so what
     * arrived since the last layout (Compose's lazy rows, a recycler's rows) is laid out and shown.
     */
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        for (root in listOfNotNull(main.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView, sheetRoot)) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST),
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
    }

    /** The rows of the sheet [sheet] gives, once it lists some, as its own list lays them out. */
    private fun sheetRows(sheet: () -> View): List<View> {
        framesUntil { (recycler(sheet())?.childCount ?: 0) > 0 }
        val list = recycler(sheet())!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows of [list], laid out by itself at the screen's size (in a sheet it gets no height under Robolectric). */
    private fun rows(list: RecyclerView): List<View> {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        list.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The nearest view taking taps around the text [text] under [view]: an ancestor, or an ancestor's child (a row's overlay). */
    private fun tappable(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> generateSequence<View>(view) { it.parent as? View }.firstNotNullOfOrNull { a ->
            a.takeIf { it.hasOnClickListeners() } ?: (a as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull { it.hasOnClickListeners() } } }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tappable(view.getChildAt(it), text) }
        else -> null
    }

    private fun sizeOf(row: View): String? = row.findViewById<TextView>(uk.co.ralvavio.nbrownapp.R.id.tv_size)?.text?.toString()

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
