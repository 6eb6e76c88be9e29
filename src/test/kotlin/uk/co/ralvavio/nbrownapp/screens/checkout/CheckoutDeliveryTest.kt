package uk.co.ralvavio.nbrownapp.screens.checkout

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutOrderConfirmationFragment
import com.raltevo.android.vhbuildertools.checkout2.layoutPlaceOrder
import com.raltevo.android.vhbuildertools.checkout2.layoutCheckoutHeader
import com.raltevo.android.vhbuildertools.checkout2.deliveryCostText
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.DeliveryOptionViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.CcListItemBinding
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.shop.ShopCategoriesTest.LoggedEvents
import com.raltevo.android.vhbuildertools.sorting.PageItem
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.recordSnackbars
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts

/**
 * Choose delivery method: a signed-in customer's checkout opens on the delivery page, which lists the delivery
 * options the backend offers for the bag's address; choosing one is sent to the cart.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own (Robolectric keeps one per configuration, and the package named is in no class): the signed-in
// session and the cart service this test sets up, built against this class's backend, stay out of the other tests.
@Config(instrumentedPackages = ["isolated.checkoutdelivery"])
class CheckoutDeliveryTest {
    private lateinit var accessToken: String

    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun theDeliveryPageShowsTheOptionsForTheBagsAddressAndSavesTheChosenOne() {
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_checkout_unlimited_delivery_banner" to "true"))
        val activity = openDeliveryPage()
        assertTrue(activity.getCurrentFragment() is CheckoutDeliveryFragment)
        // The options and prices of the backend's delivery list.
        val shown = texts(activity.window.decorView)
        for (option in listOf("Standard delivery 3.99", "Next day delivery 5.99", "Nominated day delivery 6.99")) {
            assertTrue(shown.toString(), option in shown)
        }
        val page = activity.getCurrentFragment() as CheckoutDeliveryFragment
        // Each option row holds its texts with the selection circle beside them, both inside the row's outline (its
        // background's stroke runs along the row's edges).
        val rows = page.binding.deliveryOptionsSection.recyclerView.let { list -> (0 until list.childCount)
            .mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? DeliveryOptionViewHolder } }
        assertTrue(rows.isNotEmpty() && rows.all { row -> row.binding.run { val texts = deliveryPrice.parent as View
            optionLayout.height > texts.height && selectionIndicator.right <= texts.left && selectionIndicator.left > 0 && texts.top > 0 } })
        // The page has the screen's height under the toolbar, and the bottom bar's option that chooses home delivery
        // (its DeliveryMethodClickListener) shows its word.
        assertTrue(page.requireView().height > 0)
        // The page starts right under the step indicator (the toolbar's help icon drew an empty line between).
        assertEquals(activity.findViewById<View>(R.id.step_indicator).bottom, activity.findViewById<View>(R.id.checkout_fragment_container).top)
        assertEquals(listOf("Delivery"), texts(page.binding.bottomBar.clickAndCollectOption))
        // The split-bag header shows only while some of the bag's lines can't go by the chosen option (the stand-in's all
        // can), with the delivery state's message why.
        val splitBag = page.binding.deliveryOptionsSection.clickAndCollectHeader
        assertTrue(!splitBag.isShown)
        page.viewModel.deliveryViewState.itemNotEligibleMsg.value = "Some items are not eligible for Next day delivery"
        page.viewModel.deliveryViewState.showSplitBag.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Some items are not eligible for Next day delivery"), texts(splitBag))
        page.viewModel.deliveryViewState.showSplitBag.value = false
        // The address row shows the bag's delivery address.
        val address = page.binding.addressSection.tvNameAndAddress
        idleUntil { "Elm Road" in address.text }
        assertTrue(address.text.toString(), address.isShown && "M20 1AA" in address.text)
        // Its change button stands at the row's end, beside the address, not over it.
        val edit = page.binding.addressSection.btnEditAddress
        assertTrue(address.width > 0 && edit.left >= address.right && edit.top < address.bottom)
        // The unlimited delivery banner offers the backend's subscription at its price (the offer fetched with the
        // customer details).
        idleUntil { "9.99" in page.binding.bottomBar.unlimitedPromo.tvTitle.text }
        assertEquals("Unlimited delivery for 12 month for \u00a39.99", page.binding.bottomBar.unlimitedPromo.tvTitle.text.toString())
        // The banner opens the offer's sheet, whose terms link opens the terms page Remote Config's deep link names
        // (its last segment the stand-in's CMS page id).
        // The banner is the offer's words the customer reads.
        tapAsUser(page.binding.bottomBar.unlimitedBanner)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val terms = linkText(sheet.window!!.decorView)!!
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(listOf("Delivery information"), started.mapNotNull { (it.getSerializableExtra("PAGE_KEY") as? PageItem)?.title })
        sheet.dismiss()
        // New customer details are tracked as begin_checkout (the page's PaymentSummaryRequest), with the bag's total.
        val events = ArrayList<AnalyticsEvent>()
        page.analyticsService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsService::class.java)) { _, method, args ->
            (args?.singleOrNull() as? AnalyticsEvent)?.let { events += it }
            if (method.returnType == String::class.java) "" else null
        } as AnalyticsService
        page.viewModel.customerDetails.value = page.viewModel.customerDetails.value
        val beginCheckout = events.single { it.name == "begin_checkout" }.params
        assertEquals("GBP", beginCheckout.getString("currency"))
        assertTrue(beginCheckout.toString(), beginCheckout.getDouble("value") > 0)

        // Choosing next day delivery saves it as the bag's delivery speed.
        assertEquals("STD", serverCart().get("deliveryCode").asString)
        clickableAncestor(findText(activity.window.decorView, "Next day delivery 5.99")!!).performClick()
        idleUntil { serverCart().get("deliveryCode").asString == "EXPRESS" }
        assertEquals("EXPRESS", serverCart().get("deliveryCode").asString)

        // Nominated day opens its sheet, which lists the bag's nominated days, one row a day (it showed its title only:
        // the option had no days, and the list no layout manager); the second day picked is the bag's, at its cost.
        val days = serverCart().getAsJsonArray("availableDays").map { it.asString }
        clickableAncestor(findText(activity.window.decorView, "Nominated day delivery 6.99")!!).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dayList = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.days_list)
        idleUntil { dayList.childCount > 1 }
        assertEquals(days.size, dayList.adapter!!.itemCount)
        tapAsUser(dayList.getChildAt(1))
        idleUntil { serverCart().get("deliveryCode").asString == "NOM" }
        val cart = serverCart()
        assertEquals(days[1], cart.get("nominatedDate").asString)
        assertEquals("6.99", cart.getAsJsonObject("priceInfo").get("deliveryCost").asString)
    }

    /**
     * Click and collect: a postcode search on the page lists the parcel shops near it, nearest first, and marks
     * them on the map.
     */
    @Test
    fun aPostcodeSearchListsTheParcelShopsNearIt() {
        val activity = openDeliveryPage()
        val page = activity.getCurrentFragment() as CheckoutDeliveryFragment
        // This device has no Google Maps service, so the map fragment never hands over a map; the page gets a
        // stand-in map (markers and camera moves go nowhere) as the map fragment would hand it.
        page.onMapReady(mapPlaceholder())
        // The customer chooses click and collect: the bottom bar's option showing its title (the page gives it the
        // listener's action 1 once the delivery costs are drawn).
        val snackbars = recordSnackbars(activity)
        val bar = page.binding.bottomBar
        val deliveryShownChosen = bar.clickAndCollectOption.isSelected && !bar.homeDeliveryOption.isSelected
        tapAsUser(bar.homeDeliveryOption)
        val search = page.binding.clickAndCollectContainer.searchLayout
        // The shop search shows in place of the home delivery options, asking for nothing yet (no postcode entered).
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.root.isShown && !page.binding.deliveryOptionsSection.recyclerView.isShown && snackbars.isEmpty())
        // The bottom bar shows which option is chosen (selected, its mark filled): home delivery, then click and collect.
        assertTrue(deliveryShownChosen && bar.homeDeliveryOption.isSelected && !bar.clickAndCollectOption.isSelected)
        // A postcode with no shop near it: the no-results line names it, with the try-another line under it.
        search.postcodeInput.setText("D04 C1P3")
        search.btnSearch.performClick()
        idleUntil { search.tvCcNoResultFound.isShown }
        assertEquals(listOf("No results found for D04 C1P3", "Try another postcode"), texts(search.root).takeLast(2).map { it.replace('\n', ' ') })
        search.postcodeInput.setText("M20 2AB")
        search.btnSearch.performClick()

        waitFor(activity) { "Didsbury News" in it.joinToString() }
        val shown = texts(activity.window.decorView).joinToString()
        assertTrue(shown, shown.indexOf("Didsbury News") in 0 until shown.indexOf("Chorlton Corner Shop"))
        assertTrue(shown, "Headingley Locker" !in shown)
        // The search's results line names the postcode (the click-and-collect state's resultPostCode, bound by c1).
        assertEquals("Results for M20 2AB", search.tvCcResultFor.text.toString())

        // The map: each listed shop gets a marker at its place with its name, the first (selected) one on top; tapping
        // another shop's row selects that shop and lifts its marker above the first.
        assertEquals(listOf("Didsbury News", "Chorlton Corner Shop"), markers.map { it.title })
        assertEquals(listOf(LatLng(53.4169, -2.231), LatLng(53.442, -2.277)), markers.map { it.position })
        assertEquals(listOf(Float.MAX_VALUE, 1f), markers.map { it.zIndex })
        val list = page.binding.clickAndCollectContainer.clickAndCollectList
        // The shops' list spans the page.
        assertEquals(search.root.width, list.width)
        val row = (list.findViewHolderForAdapterPosition(1) as BindingViewHolder).binding as CcListItemBinding
        row.contentLayout.performClick()
        assertEquals("PS002", page.viewModel.clickAndCollectState.selectedShopId)
        assertEquals(listOf(0f, Float.MAX_VALUE), markers.map { it.zIndex })
        // The row's map button opens the map tab (the second of the list and map tabs), which shows the map in the
        // list's place.
        row.mapButton.performClick()
        val tabs = page.binding.clickAndCollectContainer.tabLayout
        assertEquals("Map", tabs.getTabAt(tabs.selectedTabPosition)?.text)
        idleUntil { !list.isShown }
        assertTrue(!list.isShown && page.binding.clickAndCollectContainer.root.findViewById<View>(R.id.map_cc).isShown)
        // The card under the map shows the chosen shop: its name, its address (the page's map address view) and its
        // marker number.
        val card = page.binding.clickAndCollectContainer.mapAddressInfo
        idleUntil { "Chorlton Corner Shop" in texts(card.root) }
        val details = texts(card.root)
        assertTrue(details.toString(), "Chorlton Corner Shop" in details && "2" in details)
        assertTrue(details.toString(), "4 Barlow Moor Road" in card.tvCcMapAddressInfo.text)
        // Each of its lines shows something (two views nothing fills drew empty lines).
        assertFalse(details.toString(), details.any { it.isBlank() })

        // Going on to payment puts the chosen shop on the bag (its click-to-collect request); the payment page's
        // change-details sheet shows it as the bag's collection point.
        page.binding.actionsSection.btnSecondary.performClick()
        idleUntil { activity.getCurrentFragment() is CheckoutPaymentFragment }
        assertEquals("PS002", serverCart().getAsJsonObject("collectionPoint").get("parcelShopId").asString)
        (activity.getCurrentFragment() as CheckoutPaymentFragment).binding.layoutCheckoutHeader.btnChange.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString()
        assertTrue(sheet, "Chorlton Corner Shop" in sheet && "4 Barlow Moor Road" in sheet)

        // With Remote Config's feature_next_day_click_and_collect on, the same button shows the next-day collection
        // sheet; its delivery method row goes back to the delivery page (the payment page leaves the back stack).
        val first = ShadowDialog.getLatestDialog().apply { dismiss() }
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_next_day_click_and_collect" to "true"))
        (activity.getCurrentFragment() as CheckoutPaymentFragment).binding.layoutCheckoutHeader.btnChange.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != first }
        val nextDay = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil { texts(nextDay).any { it.startsWith("Collect from") } }
        // The row's change button (its btn_change beside the title).
        // The row is its title and text.
        tapAsUser(findText(nextDay, "Change delivery method")!!.let { (it.parent as View).findViewById<View>(R.id.btn_change) })
        idleUntil { activity.getCurrentFragment() is CheckoutDeliveryFragment }
        assertEquals(null, activity.getNavController().previousBackStackEntry)
        // There the bottom bar offers the bag's click and collect at its price under its title.
        val subText = (activity.getCurrentFragment() as CheckoutDeliveryFragment).binding.bottomBar.homeDeliveryOption
            .findViewById<TextView>(R.id.tv_click_and_collect_sub_text)
        idleUntil { subText.text.isNotEmpty() }
        assertEquals("Click and collect - \u00a32.99", subText.text.toString())
    }

    /**
     * Click and collect by device location: the fix the fused location provider hands to the page's location
     * callback (this device has no Play services to give one) is looked up as a postcode and lists the parcel shops
     * near it, nearest first. Before that, with next-day delivery dates on, the next-day option shows the
     * delivery-info service's cut-off text.
     */
    @Test
    fun aDeviceLocationFixListsTheParcelShopsNearIt() {
        val brand = AppContextHolder.getComponent().d.get().key()
        val express = """{"deliveryMethods":{"express":{"title":"Next day delivery","subtitle":"Next day"}}}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_next_day_delivery_date" to "true", "delivery_methods" to express))
        val activity = openDeliveryPage()
        val cutOff = Regex("Order (within \\d+h \\d+m|by \\S+ tomorrow) for next day delivery")
        waitFor(activity) { shown -> shown.any(cutOff::matches) }
        val options = texts(activity.window.decorView)
        assertTrue(options.toString(), options.any(cutOff::matches))
        val page = activity.getCurrentFragment() as CheckoutDeliveryFragment
        page.onMapReady(mapPlaceholder())
        tapAsUser(page.binding.bottomBar.homeDeliveryOption)
        val address = Address(Locale.UK).apply { postalCode = "M20 2AB" }
        shadowOf(Geocoder(activity)).setFromLocation(listOf(address))
        val fix = Location("fused").apply { latitude = 53.418; longitude = -2.232 }

        page.locationCallback.onLocationResult(LocationResult.create(listOf(fix)))

        waitFor(activity) { "Didsbury News" in it.joinToString() }
        val shown = texts(activity.window.decorView).joinToString()
        assertTrue(shown, shown.indexOf("Didsbury News") in 0 until shown.indexOf("Chorlton Corner Shop"))
        assertTrue(shown, "Headingley Locker" !in shown)
    }

    /**
     * The unlimited delivery banner: a bag's unlimited delivery line that is not the subscription on offer
     * (another option) is swapped for the offered one as the page loads, and the banner shows it as added; the
     * banner's remove button takes it out of the bag and the banner offers the subscription again.
     */
    @Test
    fun theBagsUnlimitedDeliveryLineIsSwappedForTheOfferAndRemovedFromTheBanner() {
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_checkout_unlimited_delivery_banner" to "true"))
        val page = openDeliveryPage(BagObject("9900102", 1, "990010200", 9.99f)).getCurrentFragment()
            as CheckoutDeliveryFragment
        val options = { serverCart().getAsJsonArray("items").map { it.asJsonObject }
            .filter { it.get("productNo").asString == "99001" }.map { it.get("productOptionNo").asString } }
        val bar = page.binding.bottomBar
        idleUntil { page.viewModel.getSelectedItem()?.productOptionNo == "01" && bar.unlimitedActive.btnRemove.isShown }
        assertEquals(listOf("01"), options())

        bar.unlimitedActive.btnRemove.performClick()
        idleUntil { bar.unlimitedBanner.isShown }
        assertEquals(emptyList<String>(), options())
        assertEquals(View.GONE, bar.unlimitedActive.container.visibility)
        // The hidden card takes its title with it.
        assertFalse(bar.unlimitedActive.tvTitle.isShown)
        assertTrue(bar.unlimitedBanner.isShown)
        // The bag goes back to standard delivery (the page chose next day with the banner on) for the other tests.
        clickableAncestor(findText(page.requireActivity().window.decorView, "Standard delivery 3.99")!!).performClick()
        idleUntil { serverCart().get("deliveryCode").asString == "STD" }
    }

    /**
     * With the offered subscription already in the bag (nothing to swap), the page saves next day delivery as the first
     * commit sets it for a subscription (SubmitRequestCoroutine): the stand-in's bag holds it and NextDayDeliveryCallback
     * gives its closing signal (paymentMethod, which nothing else posts here), on which the page draws its costs.
     */
    @Test
    fun withTheSubscriptionInTheBagThePageSavesNextDayDelivery() {
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_checkout_unlimited_delivery_banner" to "true"))
        val page = openDeliveryPage(BagObject("9900101", 1, "990010100", 9.99f)).getCurrentFragment()
            as CheckoutDeliveryFragment
        val closed = { (page.viewModel.paymentMethod.value as? ResultWrapper<*>)?.peekContent() == true }
        idleUntil(condition = closed)
        assertTrue(closed())
        assertEquals("EXPRESS", serverCart().get("deliveryCode").asString)
        // That signal redraws the page's costs for the saved choice: delivery is free with the subscription.
        idleUntil { page.viewModel.deliveryViewState.deliveryCostText.value == "Free" }
        assertEquals("Free", page.viewModel.deliveryViewState.deliveryCostText.value)
        // The subscription out of the bag and standard delivery again, for the other tests.
        val bar = page.binding.bottomBar
        idleUntil { bar.unlimitedActive.btnRemove.isShown }
        bar.unlimitedActive.btnRemove.performClick()
        idleUntil { bar.unlimitedBanner.isShown }
        clickableAncestor(findText(page.requireActivity().window.decorView, "Standard delivery 3.99")!!).performClick()
        idleUntil { serverCart().get("deliveryCode").asString == "STD" }
    }

    /**
     * Next-day click and collect: with Remote Config's and the A/B service's feature_next_day_click_and_collect
     * on, the page offers collection as its next-day list (click and collect at its price) in place of the shop search.
     */
    @Test
    fun withNextDayClickAndCollectOnThePageListsCollection() {
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand) +
            mapOf("feature_next_day_click_and_collect" to "true"))
        val page = openDeliveryPage(abFlags = mapOf("feature_next_day_click_and_collect" to true)).getCurrentFragment()
            as CheckoutDeliveryFragment
        val rows = texts(page.binding.nextDaySection.nextDayList)
        assertTrue(rows.toString(), rows.any { it.startsWith("Click and collect: ") })
        // With the unlimited delivery banner's feature off, its empty banner is not shown.
        assertFalse(page.binding.bottomBar.unlimitedBanner.isShown)
    }

    /**
     * A signed-in customer with an item in the bag starts checkout as the bag's checkout button does; the
     * delivery page has loaded once its options show. [abFlags]: the A/B service's assignments for the customer.
     */
    private fun openDeliveryPage(vararg more: BagObject, abFlags: Map<String, Any> = emptyMap()): CheckoutActivity {
        launchMainScreen()
        accessToken = signIn(server, "sam.taylor@example.com", "Password1")
        addToBag(BagObject("SB10101", 1, "SB1010100", 12f), *more)
        (AppContextHolder.getApplication().getFlagsManagerProvider().get() as FlagshipFlagsManager).visitor.assignFlags(abFlags)
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, CheckoutActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        waitFor(activity) { "Next day delivery 5.99" in it }
        return activity
    }

    companion object {
        /**
         * One backend for the class: the app builds its services once per process, against the first
         * backend's address.
         */
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The markers the page put on [mapPlaceholder]'s map, in the order it added them. */
    private val markers = ArrayList<Marker>()

    /**
     * A Google map over no map service: every call of the map and of its camera and bitmap factories is answered with
     * nothing (a default value, or another such stand-in for an interface); an added marker is kept in [markers] (until
     * the map is cleared) and holds what is set on it.
     */
    internal fun mapPlaceholder(): GoogleMap {
        for (factory in listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java)) {
            val field = factory.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type.isInterface }
            field.isAccessible = true
            field.set(null, stub(field.type))
        }
        return GoogleMap(stub(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "addMarker" -> markerDelegate(args!![0] as MarkerOptions).also { markers += markerOver(it) }
                "clear" -> { markers.clear(); null }
                else -> nothing(method.returnType)
            }
        } as IGoogleMapDelegate)
    }

    private fun nothing(r: Class<*>): Any? = when {
        r == java.lang.Boolean.TYPE -> false
        r == Integer.TYPE -> 0
        r == java.lang.Long.TYPE -> 0L
        r == java.lang.Float.TYPE -> 0f
        r == java.lang.Double.TYPE -> 0.0
        r.isInterface -> stub(r)
        else -> null
    }

    private fun stub(type: Class<*>, answer: (Method, Array<Any?>?) -> Any? = { m, _ -> nothing(m.returnType) }): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method, args) }

    /** A Marker over [delegate], the map service's side of it (of a type the library hides). */
    private fun markerOver(delegate: Any) = Marker::class.java.constructors.single().newInstance(delegate) as Marker

    /** The map service's side of a marker (the type Marker wraps): it keeps the title, z-index and tag set on it. */
    private fun markerDelegate(options: MarkerOptions): Any {
        val type = Marker::class.java.constructors.single().parameterTypes[0]
        // The service's (obfuscated) method behind each Marker call, found by making the call on a probe.
        fun callOf(call: Marker.() -> Unit): String {
            var name = ""
            runCatching { markerOver(stub(type) { m, _ -> name = m.name; nothing(m.returnType) }).call() }
            return name
        }
        val getterOf = mapOf(
            callOf { title = "" } to callOf { title }, callOf { zIndex = 0f } to callOf { zIndex },
            callOf { tag = null } to callOf { tag },
        )
        val same = callOf { equals(this) }
        val values = hashMapOf<String, Any?>(callOf { position } to options.position)
        lateinit var self: Any
        self = stub(type) { m, args ->
            when (m.name) {
                same -> args!![0] === self
                in getterOf -> values.put(getterOf.getValue(m.name), args!![0]).let { null }
                else -> values[m.name] ?: nothing(m.returnType)
            }
        }
        return self
    }

    /** The signed-in customer's bag as the backend holds it. */
    private fun serverCart(): JsonObject {
        val connection = URL(server.origin() + "/cart").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The shown text view under [view] whose text holds a link (a clickable span). */
    private fun linkText(view: View): TextView? = when {
        view is TextView && view.isShown && (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)
            ?.isNotEmpty() == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { linkText(view.getChildAt(it)) }
        else -> null
    }

    private fun waitFor(activity: Activity, condition: (List<String>) -> Boolean) =
        idleUntil { condition(texts(activity.window.decorView)) }
}

/**
 * A click and collect order, in a sandbox of its own (it pays for the bag on the customer's account): the
 * shop chosen on the delivery page, the bag paid on account, the order confirmation names the shop as the delivery
 * method (it showed standard delivery's date) over its collection address.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutccorder", "com.google.firebase.analytics"], shadows = [LoggedEvents::class])
class CheckoutClickAndCollectOrderTest {
    @Before
    fun start() = prepareDevice(server)

    @Test
    fun aClickAndCollectOrderIsConfirmedForItsShop() {
        launchMainScreen()
        signIn(server, "sam.taylor@example.com", "Password1")
        // 415.00 and 2.99 collection: 417.99 on the account's 420.00.
        addToBag(BagObject("SB40101", 6, "SB4010100", 60f), BagObject("SB50201", 1, "SB5020100", 55f))
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        val activity = screen.get()
        idleUntil { "Next day delivery 5.99" in texts(activity.window.decorView) }
        val page = activity.getCurrentFragment() as CheckoutDeliveryFragment
        page.onMapReady(CheckoutDeliveryTest().mapPlaceholder())
        tapAsUser(page.binding.bottomBar.homeDeliveryOption)
        val search = page.binding.clickAndCollectContainer.searchLayout
        search.postcodeInput.setText("M20 2AB")
        search.btnSearch.performClick()
        idleUntil { "Didsbury News" in texts(activity.window.decorView).joinToString() }
        val list = page.binding.clickAndCollectContainer.clickAndCollectList
        ((list.findViewHolderForAdapterPosition(1) as BindingViewHolder).binding as CcListItemBinding).contentLayout.performClick()
        page.binding.actionsSection.btnSecondary.performClick()
        idleUntil { activity.getCurrentFragment() is CheckoutPaymentFragment }
        val payment = activity.getCurrentFragment() as CheckoutPaymentFragment
        idleUntil { "420.00" in payment.binding.t0_2.findViewById<TextView>(R.id.tv_available_credit).text }
        payment.binding.layoutPlaceOrder.btnPlaceOrder.performClick()
        payment.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
        idleUntil { activity.getCurrentFragment() is CheckoutOrderConfirmationFragment }
        val shown = confirmationTexts(activity)
        assertEquals("Click and collect: Chorlton Corner Shop", shown[shown.indexOf("Delivery method") - 1])
        assertTrue(shown.toString(), shown.any { "4 Barlow Moor Road" in it } && "Delivery collection point" in shown)
        // The purchase is tracked as within the account's available credit (the total holds the delivery).
        assertEquals("true", LoggedEvents.events.last { it.first == "purchase" }.second.getString("Open_To_Buy"))

        // The device turned on the confirmation: the recreated page reports no second purchase (it did, from the
        // emptied bag, with no order number).
        val purchases = { LoggedEvents.events.count { it.first == "purchase" } }
        val reported = purchases()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().getCurrentFragment() is CheckoutOrderConfirmationFragment)
        assertEquals(reported, purchases())
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
