/*
 * Runs the delivery step of checkout: it loads customer, delivery, express cut-off, address and
 * bag data into per-step result slots, picks home delivery or click and collect from what the
 * basket already holds, and saves the chosen speed, slot or collection shop. Much of the state
 * lives in savedState-backed holders read at construction and written back in saveStateToHandle
 * under the same keys. The companion holds static helpers that take the view model as a parameter.
 * Network work is handed to job objects through v7.c.q, and loadingState and subscriptionError
 * carry progress and failure out to observers.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.address.ShippingAddress
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.addressformat.AddressFormatType
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.card.AccountCardInfo
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.deliverysubscription.DeliverySubscriptionRequest
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.helpers.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.membership.SubscriptionMode
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.AddressLines
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.model.Meridiem
import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.shipping.ShippingMethodLabel
import com.raltevo.android.vhbuildertools.shipping.ShippingTier
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder
import com.raltevo.android.vhbuildertools.util.StringFormatter
import com.raltevo.android.vhbuildertools.h20.ApiResultViewModel
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class DeliveryCheckoutViewModel(val savedState: y0) : ApiResultViewModel(savedState) {

    companion object {

        /**
         * Not read anywhere in this class.
         */
        const val DEFAULT_INDEX: Int = 0

        /**
         * Works out which address to attach to the basket before moving on. If the basket already
         * has an address and ignoreDelivery is false, it goes straight to processDeliveryStep,
         * which resets loadingState to false. Otherwise it tries the address-book selection first,
         * then the account address from customerDetails. If neither exists, it reports the problem
         * and shows a snackbar instead.
         */
        @JvmStatic
        fun submitDeliveryAddress(
            viewModel: DeliveryCheckoutViewModel,
            type: Int,
            updateTerminalId: Boolean = false,
            ignoreDelivery: Boolean = false
        ) {
            // Loading is raised before any branch so the UI shows progress; each branch below
            // either hands over to a job or lowers it again.
            viewModel.loadingState.k(ResultWrapper(true))

            // ignoreDelivery forces a fresh address submission even when the basket already has
            // one.
            if (viewModel.basket.isAddressSet() && !ignoreDelivery) {
                viewModel.processDeliveryStep(type, updateTerminalId)
            } else {
                val customerDetails = viewModel.customerDetails.d()
                val session = viewModel.userSession.getSelectedAddress()
                val basketId = viewModel.basket.basketId

                when {
                    // The address-book selection takes priority over the account address whenever
                    // both are present.
                    session != null -> {
                        // Uses the saved address's own id, full name and address details.
                        val input = ConfigHolder.buildShippingAddressRequest(
                            basketId,
                            session.addressId,
                            session.fullName,
                            session.details.address
                        )
                        com.raltevo.android.vhbuildertools.v7.c.q(
                            com.raltevo.android.vhbuildertools.oa.w.K(viewModel),
                            com.raltevo.android.vhbuildertools.zs.b1.b,
                            null,
                            SubmitAddressChangeJob(
                                viewModel,
                                input,
                                ignoreDelivery,
                                type,
                                updateTerminalId,
                                session,
                                null
                            ),
                            2
                        )
                    }

                    // Used only when no address-book address is selected.
                    customerDetails != null -> {
                        // The full name comes from the customer's first and last name, while the
                        // payload below copies the names stored on the account address.
                        val formattedFullName = ConfigHolder.formatFullName(
                            customerDetails.firstName,
                            customerDetails.lastName
                        )
                        val accountAddress = customerDetails.address
                        // Builds a shipping address from the account address, tagged with the
                        // ACCOUNT format type and not marked as the default address.
                        val payload = ShippingAddress(
                            accountAddress.firstName,
                            accountAddress.lastName,
                            accountAddress.houseNumber,
                            accountAddress.addressLine1,
                            accountAddress.addressLine2,
                            accountAddress.addressLine3,
                            accountAddress.town,
                            accountAddress.county,
                            accountAddress.postcode,
                            phoneNumber = accountAddress.phoneNumber,
                            addressType = AddressFormatType.ACCOUNT.value,
                            isDefaultAddress = false
                        )
                        // Passes the literal "-1" as the address id, because this address does not
                        // come from the address book.
                        val input = ConfigHolder.buildShippingAddressRequest(
                            basketId,
                            "-1",
                            formattedFullName,
                            payload
                        )
                        // The job receives the payload it was built from so it can carry on with
                        // the same address, type and updateTerminalId values.
                        com.raltevo.android.vhbuildertools.v7.c.q(
                            com.raltevo.android.vhbuildertools.oa.w.K(viewModel),
                            com.raltevo.android.vhbuildertools.zs.b1.b,
                            null,
                            SubmitAccountAddressJob(
                                viewModel,
                                input,
                                ignoreDelivery,
                                type,
                                updateTerminalId,
                                payload,
                                null
                            ),
                            2
                        )
                    }

                    else -> {
                        // Neither a selected address nor customer details are available, so
                        // nothing can be submitted; debugInfo is added to the reported exception.
                        val message = "scUpdateDeliveryAddress missing selected delivery address: " +
                                ErrorReporter.debugInfo()
                        ErrorReporter.report("native_checkout_delivery_error", "Error", Exception(message))
                        // Loading was raised at the top, so it must be lowered here, where no job
                        // will run.
                        viewModel.loadingState.l(ResultWrapper(false))
                        viewModel.subscriptionError.l(
                            ResultWrapper(
                                SnackbarMessage(
                                    TextOrResId(StringResources.delivery_address_required),
                                    BagError.GENERAL_ERROR.code
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Logs an add_shipping_info analytics event for the current basket. It sends nothing when
         * the basket has no selected delivery method.
         */
        @JvmStatic
        fun logAddShippingInfo(viewModel: DeliveryCheckoutViewModel) {
            val basket = viewModel.basket
            // A missing total is sent as zero rather than skipping the event.
            val totalPrice = basket.getTotalCost(null, true) ?: BigDecimal.ZERO
            // The early return means no event is logged at all before a method is chosen.
            val state = basket.selectedDeliveryMethod() ?: return
            val tracker = AnalyticsTracker.getInstance()
            val params = AnalyticsBundleBuilder().apply {
                val cartEntries = basket.cartItems.d()
                // Item bundles are attached only when cart entries have loaded; otherwise only
                // currency, value and tier are sent.
                val items = cartEntries?.let { AnalyticsTracker.toItemBundles(it) }
                putString("currency", AnalyticsTracker.CURRENCY)
                putDouble("value", totalPrice.toDouble())
                if (items != null) {
                    putItems(*items.toTypedArray())
                }
                // Click and collect wins over deliveryType. For example, a click-and-collect state
                // whose type is EXPRESS still reports the CLICK_AND_COLLECT tier.
                val shippingTier = if (state.isClickAndCollect) {
                    ShippingTier.CLICK_AND_COLLECT.value
                } else {
                    when (state.deliveryType) {
                        DeliveryType.STANDARD -> ShippingTier.DELIVERY_STANDARD.value
                        DeliveryType.EXPRESS -> ShippingTier.DELIVERY_NEXT_DAY.value
                        DeliveryType.NOM -> ShippingTier.DELIVERY_NOMINATED.value
                        DeliveryType.DIRECT_DISPATCH -> ShippingTier.DELIVERY_DIRECT_DISPATCH.value
                        else -> ShippingTier.DELIVERY_STANDARD.value
                    }
                }
                putString("shipping_tier", shippingTier)
            }
            tracker.firebaseAnalytics.logEvent("add_shipping_info", params.bundle)
        }

        /**
         * Stores the search origin and results on the click-and-collect state. useMyLocation is
         * assigned before the result event is posted, so anything reacting to the event reads the
         * new flag.
         */
        @JvmStatic
        fun updateCollectSearchResult(
            viewModel: DeliveryCheckoutViewModel,
            useMyLocation: Boolean,
            latitude: Double?,
            longitude: Double?,
            postcode: String?,
            results: List<*>?
        ) {
            viewModel.clickAndCollectState.useMyLocation = useMyLocation
            viewModel.clickAndCollectState.searchResultEvent.l(
                ResultWrapper(ClickAndCollectSearchResult(latitude, longitude, postcode, results))
            )
        }

        /**
         * Reorders a yyyy-MM-dd string into dd/MM/yyyy. Input that does not parse against that
         * pattern is returned unchanged instead of throwing.
         */
        @JvmStatic
        fun formatExpiryDate(expiry: String): String = try {
            val localDate = LocalDate.parse(expiry, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            localDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))!!
        } catch (exception: DateTimeParseException) {
            expiry
        }

        /**
         * Returns brandName() unchanged unless tier is false and the brand code is "DAL". In that
         * case the name is passed through v together with " Delivery".
         */
        @JvmStatic
        fun getDeliveryDisplayName(tier: Boolean): String {
            if (!tier && AppFeatureHolder.brandCode() == "DAL") {
                return AppFeatureHolder.brandName().v(" Delivery")
            }
            return AppFeatureHolder.brandName()
        }

        /**
         * Always calls with true, so the result is always brandName() and viewModel is not read.
         */
        @JvmStatic
        fun getDeliveryLabel(viewModel: DeliveryCheckoutViewModel): String =
            getDeliveryDisplayName(true)

        /**
         * True only when pandpStatus differs from NOT_TAKEN and isDateExpired reports the pandp
         * expiry as not expired. For example, a NOT_TAKEN status gives false whatever the expiry
         * is.
         */
        @JvmStatic
        fun hasDeliveryAddress(customerDetailsResponse: CustomerDetailsResponse): Boolean {
            val pandpStatus = customerDetailsResponse.pandpStatus

            return (pandpStatus == PandpStatus.NOT_TAKEN.value ||
                    ApiResultUtilsCompanion.isDateExpired(customerDetailsResponse.pandpExpiry))
                .not()
        }

        /**
         * Read on every call from the feature flag, with no caching; isExpressAvailable depends on
         * it.
         */
        @JvmStatic
        fun isUnlimitedDeliveryBannerEnabled(): Boolean {
            val context = AppContextHolder.context
            return StringFormatter.isFeatureEnabled(
                context,
                "feature_checkout_unlimited_delivery_banner"
            )
        }
    }

    /**
     * Filled from basket.itemsToRemove() each time initFetchBag passes its in-progress guard.
     */
    var shippingOptionsList: ArrayList<*>? = null
    /**
     * Holds a tag and a response code collected while items are removed in fetchItemsFromIndex. It
     * is cleared when a run starts at index 0 and turned into a FAIL result for INIT_FETCH_BAG
     * once the run reaches the end of the list.
     */
    var pendingFetchError: Pair<String, Int>? = null

    /**
     * The savedState keys used in this block are the same keys saveStateToHandle writes at its
     * end, so a restored instance starts from the saved values.
     */
    val deliveryAddressData: f0<String?> =
        savedState.c("deliveryAddress")

    val showDeliveryAddress: f0<Boolean> =
        savedState.d("isShowDeliveryAddress", true, true)

    val paymentButtonEnabled: f0<Boolean> =
        savedState.d("paymentBtnEnabled", false, true)

    val checkoutTotalPrice: f0<String> =
        savedState.c("checkoutTotalPrice")

    /**
     * Not backed by savedState, so it starts empty again after state restoration.
     */
    val subText: f0<String> = f0("")
    val deliverySelected: f0<Boolean> =
        savedState.d("isDelivery", false, true)
    val clickAndCollectSelected: f0<Boolean> =
        savedState.d("isClickAndCollect", false, true)
    @JvmField val deliveryViewState = DeliveryOptions(savedState)
    val clickAndCollectState = ClickAndCollectViewModel(savedState)

    val errorBoxVisible: f0<Boolean> =
        savedState.d("isErrorBoxVisible", false, true)

    /**
     * Event holders wrapped in ResultWrapper, not restored from savedState.
     */
    val refreshEvent: f0<ResultWrapper<Boolean?>?> = f0()
    val expressConfirmed: f0<ResultWrapper<Boolean?>?> = f0()
    val loadingState: f0<ResultWrapper<Boolean?>?> = f0()
    val subscriptionError: f0<ResultWrapper<SnackbarMessage?>?> = f0()
    val bagSummary: f0<Any?> = f0()
    val orderSummary: f0<Any?> = f0()
    val paymentMethod: f0<Any?> = f0()
    val customerDetails: f0<CustomerDetailsResponse?> = f0()
    val checkoutDeliveryResponse: f0<CheckoutDeliveryResponse?> = f0()
    val slotSelection: f0<Any?> = f0()
    val deliverySubscriptionInfo: f0<Pair<DeliverySubscriptionResponse, Boolean>?> = f0()

    /**
     * Shared singletons: basket and address-book changes made here are visible wherever else these
     * instances are used.
     */
    val basket: CheckoutCartService = CheckoutCartService.getInstance()
    val userSession: AddressBook = AddressBook.getInstance()
    /**
     * Looked up once at construction; a card chosen later is not picked up by this field.
     */
    val selectedCard: AccountCardInfo? =
        AccountRepository.get(AccountDetails.DEFAULT).cardStore?.selectedCard()

    /**
     * Builds and saves a delivery speed request. Type 0 picks EXPRESS or STANDARD from
     * availability alone. Type 1 uses the option chosen in deliveryViewState, and returns early
     * when it matches what the basket already has. Any other type also takes the chosen-option
     * path but leaves loadingState untouched.
     */
    fun saveDeliverySelection(type: Int) {
        val state = deliveryViewState
        val basketManager = basket
        val deliverySpeedRequest: DeliverySpeedRequest

        when (type) {
            0 -> {
                loadingState.k(ResultWrapper(true))
            }

            1 -> {
                // The same delivery option is already saved for the same delivery address
                val isSameDetails = basketManager.selectedDeliveryMethod()?.isClickAndCollect == false &&
                    state.selectedOption?.selectedDelivery != null &&
                    basketManager.selectedDeliveryMethod()?.deliveryType != DeliveryType.NOM &&
                    basketManager.selectedDeliveryMethod()?.deliveryType == state.selectedOption?.selectedDelivery &&
                    basketManager.basketResponse.d()?.deliveryAddressId ==
                    checkoutDeliveryResponse.d()?.deliveryAddressId

                if (isSameDetails) {
                    // Nothing is saved. Observers of expressConfirmed are told to proceed as if
                    // the save had succeeded.
                    expressConfirmed.l(ResultWrapper(true))
                    return
                }
                loadingState.k(ResultWrapper(true))
            }
        }

        if (type == 0) {
            // The default speed carries empty day and meridiem strings, because neither speed
            // needs a slot.
            deliverySpeedRequest = if (isExpressAvailable()) {
                DeliverySpeedRequest(
                    "EXPRESS",
                    "",
                    "",
                    basketManager.basketId,
                    checkoutDeliveryResponse.d()?.deliveryAddressId
                )
            } else {
                DeliverySpeedRequest(
                    "STANDARD",
                    "",
                    "",
                    basketManager.basketId,
                    checkoutDeliveryResponse.d()?.deliveryAddressId
                )
            }
        } else {
            val selectedOption = state.selectedOption
            // Missing selections become empty strings rather than nulls in the request.
            val deliveryType = selectedOption?.selectedDelivery?.name ?: ""
            val day = selectedOption?.selectedSlot?.day ?: ""
            // A NO meridiem is sent as "NA", and a missing slot as an empty string.
            val meridiem = when (selectedOption?.selectedSlot?.meridiem) {
                Meridiem.AM -> Meridiem.AM.name
                Meridiem.PM -> Meridiem.PM.name
                Meridiem.NO -> "NA"
                else -> ""
            }

            deliverySpeedRequest = DeliverySpeedRequest(
                selectedDeliveryType = deliveryType,
                selectedDay = day,
                meridiem = meridiem,
                basketId = basketManager.basketId,
                selectedCountryCode = checkoutDeliveryResponse.d()?.deliveryAddressId
            )
        }

        // A nominated-day request without a day is abandoned before any job runs, and loading is
        // lowered again.
        if (deliverySpeedRequest.selectedDeliveryType == "NOM") {
            val selectedDay = deliverySpeedRequest.selectedDay
            if (selectedDay.isNullOrEmpty()) {
                loadingState.l(ResultWrapper(false))
                return
            }
            // Records the slot being saved as the previous nominated slot before the save starts.
            state.previousNomDaySlot.k(state.selectedOption?.selectedSlot)
        }

        // The request and the type are handed to SaveDeliverySpeedJob through c.q.
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.oa.w.K(this),
            com.raltevo.android.vhbuildertools.zs.b1.b,
            null,
            SaveDeliverySpeedJob(this, deliverySpeedRequest, type, null),
            2
        )
    }

    /**
     * Logs select_shipping_method only on a change, so choosing click and collect again does not
     * log a duplicate event.
     */
    fun selectClickAndCollect() {
        if (clickAndCollectSelected.d() != true) {
            val tracker = AnalyticsTracker.getInstance()
            val params = AnalyticsBundleBuilder().apply {
                putString("label", ShippingMethodLabel.CLICK_AND_COLLECT.value)
            }
            tracker.firebaseAnalytics.logEvent("select_shipping_method", params.bundle)
        }
        clickAndCollectSelected.k(true)
        // The delivery address section is hidden only when the next-day collect feature flag is
        // on; otherwise its visibility is left as it was.
        if (clickAndCollectState.featureNextDayEnabled.d() == true) {
            showDeliveryAddress.k(false)
        }
    }

    /**
     * Mirrors selectClickAndCollect for home delivery, except that the delivery address is always
     * shown.
     */
    fun selectHomeDelivery() {
        if (deliverySelected.d() != true) {
            val tracker = AnalyticsTracker.getInstance()
            val params = AnalyticsBundleBuilder().apply {
                putString("label", ShippingMethodLabel.DELIVERY.value)
            }
            tracker.firebaseAnalytics.logEvent("select_shipping_method", params.bundle)
        }
        deliverySelected.k(true)
        showDeliveryAddress.k(true)
    }

    /**
     * Drives the step after an address is known. Step 0 first decides between click and collect
     * and home delivery from the basket's selected and available options. Every path then either
     * refreshes, applies the basket's method, or dispatches on which of deliverySelected and
     * clickAndCollectSelected is true. If neither is true, nothing is sent.
     */
    fun processDeliveryStep(nextStep: Int, updateTerminalId: Boolean) {
        // Clears the loading that submitDeliveryAddress raised before any further request raises
        // it again.
        loadingState.k(ResultWrapper(false))

        if (updateTerminalId) {
            // With updateTerminalId, the shown address is rebuilt from the basket's own delivery
            // address.
            val address = basket.formatDeliveryAddress(false)
            deliveryAddressData.k(address)
        }

        if (nextStep == 0) {
            val cardSlots = basket.basketResponse.d()
            val ccToggleEnabled = clickAndCollectState.featureNextDayEnabled.d() == true
            // True only when express collect is both selected and available on the basket.
            val hasCollectAddress = cardSlots?.expressCollect?.isSelected == true &&
                cardSlots?.expressCollect?.isAvailable == true

            // For example, with clickAndCollect selected but unavailable, no current
            // click-and-collect choice and the toggle off, this is false and home delivery is
            // chosen.
            val shouldSelectClickAndCollect =
                clickAndCollectSelected.d() == true ||
                    (
                        cardSlots?.clickAndCollect?.isSelected == true &&
                            cardSlots?.clickAndCollect?.isAvailable == true
                        ) ||
                    (ccToggleEnabled && hasCollectAddress)

            if (shouldSelectClickAndCollect) {
                // Express collect is flagged only when it was express collect, rather than plain
                // click and collect, that led here.
                if (ccToggleEnabled && hasCollectAddress) {
                    clickAndCollectState.isExpress.k(true)
                }

                selectClickAndCollect()
                clickAndCollectState.onClickAndCollectSelected()
                triggerRefresh()
                // Click and collect on step 0 only refreshes; no collection details are sent from
                // here.
                return
            }

            selectHomeDelivery()
            if (cardSlots != null) {
                // Keep the basket's delivery method when nominated or express delivery is selected,
                // or when no other option is selected
                val shouldApplyDeliveryMethod =
                    cardSlots.nominatedDay?.isSelected == true ||
                        cardSlots.express?.isSelected == true ||
                        !(
                            cardSlots.expressCollect?.isSelected == true ||
                                cardSlots.clickAndCollect?.isSelected == true ||
                                isExpressAvailable()
                            )

                if (shouldApplyDeliveryMethod) {
                    // The enum name is passed as the speed string. applyDeliveryMethod matches
                    // only "EXPRESS" and "NOM", so every other type is applied as standard.
                    val deliveryType = basket.selectedDeliveryMethod()?.deliveryType ?: DeliveryType.STANDARD
                    applyDeliveryMethod(deliveryType.name, cardSlots)
                    return
                }
            }
        }

        if (deliverySelected.d() == true) {
            saveDeliverySelection(nextStep)
        } else if (clickAndCollectSelected.d() == true) {
            sendDeliveryDetails(nextStep)
        }
    }

    /**
     * Returns the first basket item flagged isSelected. It returns null when no item is flagged or
     * the basket response has not loaded.
     */
    fun getSelectedItem(): ApiCartEntry? {
        return basket.basketResponse.d()?.items?.find { it.isSelected }
    }

    /**
     * Publishes delivery subscription info, reusing a cached response when one exists. For a
     * cached response it only republishes it with the new showFeedback value and makes no request.
     * Without a websiteIdentifier it reports an error instead of sending a request.
     */
    fun fetchDeliverySubscriptionInfo(showFeedback: Boolean) {
        val subscriptionInfo = deliverySubscriptionInfo
        val cachedResponse = subscriptionInfo.d()?.first

        if (cachedResponse != null) {
            subscriptionInfo.k(Pair(cachedResponse, showFeedback))
            return
        }

        val companyApplied = customerDetails.d()?.websiteIdentifier
        val pandpStatus = customerDetails.d()?.pandpStatus
        val container = customerDetails.d()?.pandpExpiry

        // NOT_TAKEN means NONDS. Otherwise DS is used unless isSubscriptionExpired says the status
        // and expiry have lapsed, which also gives NONDS.
        val subscriptionMode = when {
            pandpStatus == "NOT_TAKEN" -> SubscriptionMode.NONDS
            !ApiResultUtilsCompanion.isSubscriptionExpired(pandpStatus, container) -> SubscriptionMode.DS
            else -> SubscriptionMode.NONDS
        }

        val cartIdentifier = basket.cartEntries()

        if (!companyApplied.isNullOrEmpty()) {
            // Loading is shown only when the caller asked for feedback; silent fetches leave it
            // alone.
            if (showFeedback) {
                loadingState.l(ResultWrapper(true))
            }

            // An empty or missing expiry is sent as null; otherwise it is converted to dd/MM/yyyy
            // by formatExpiryDate.
            val container2 = if (container.isNullOrEmpty())
                null
            else
                formatExpiryDate(container)

            val request = DeliverySubscriptionRequest(
                subscriptionCustomer = companyApplied,
                cartNumber = cartIdentifier,
                subscriptionMode = subscriptionMode.name,
                expiryDate = container2
            )

            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                FetchDeliverySubscriptionInfoJob(request, showFeedback, this, null),
                2
            )
        } else {
            val message = "get DeliverySubscriptionInfo - missing websiteIdentifier, ${ErrorReporter.debugInfo()}"
            ErrorReporter.report("promo_details_service_error", "Error", Exception(message))
            // Without feedback the failure is only reported, and the user sees nothing.
            if (showFeedback) {
                subscriptionError.l(
                    ResultWrapper(
                        SnackbarMessage(
                            TextOrResId(BagError.GENERAL_ERROR.message),
                            BagError.GENERAL_ERROR.code
                        )
                    )
                )
            }
        }
    }

    /**
     * Starts every init step whose slot in allResults is not SUCCESS. When skipCache is false, all
     * slots are cleared first, so every step runs again. When it is true, steps that already
     * succeeded are skipped.
     */
    fun initCheckoutData(skipCache: Boolean) {
        val results = allResults
        if (!skipCache) {
            results.clear()
        }

        val customerResult = results[InitStep.INIT_CUSTOMER_DETAILS.ordinal]?.type
        // The customer and address steps are launched inline and test only for SUCCESS. The other
        // three go through helpers that also skip a step already IN_PROGRESS.
        if (customerResult != ApiResultType.SUCCESS) {
            loadingState.k(ResultWrapper(true))
            // The slot is marked IN_PROGRESS before the coroutine is handed over.
            putResult(
                InitStep.INIT_CUSTOMER_DETAILS.ordinal,
                MultipleApiResult(ApiResultType.IN_PROGRESS)
            )
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                LoadCustomerDetailsCoroutine(this, null),
                2
            )
        }

        val deliveryDetailsResult = results[InitStep.INIT_DELIVERY_DETAILS.ordinal]?.type
        if (deliveryDetailsResult != ApiResultType.SUCCESS) {
            // true makes the helper record IN_PROGRESS in the step's slot.
            initDeliveryDetails(true)
        }

        val expressCutOffResult = results[InitStep.INIT_EXPRESS_CUT_OFF.ordinal]?.type
        if (expressCutOffResult != ApiResultType.SUCCESS) {
            initExpressCutOff(true)
        }

        val addressResult = results[InitStep.INIT_ADDRESS.ordinal]?.type
        if (addressResult != ApiResultType.SUCCESS) {
            loadingState.k(ResultWrapper(true))
            putResult(
                InitStep.INIT_ADDRESS.ordinal,
                MultipleApiResult(ApiResultType.IN_PROGRESS)
            )
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                InitAddressRequestCoroutine(this, null),
                2
            )
        }

        val fetchBagResult = results[InitStep.INIT_FETCH_BAG.ordinal]?.type
        if (fetchBagResult != ApiResultType.SUCCESS) {
            initFetchBag(true)
        }
    }

    /**
     * Skips the launch while the delivery-details step is IN_PROGRESS. When updatePage is false,
     * the slot is not marked IN_PROGRESS before launching.
     */
    fun initDeliveryDetails(updatePage: Boolean) {
        val deliveryResult = allResults[InitStep.INIT_DELIVERY_DETAILS.ordinal]?.type
        if (deliveryResult != ApiResultType.IN_PROGRESS) {
            loadingState.k(ResultWrapper(true))
            if (updatePage) {
                putResult(
                    InitStep.INIT_DELIVERY_DETAILS.ordinal,
                    MultipleApiResult(ApiResultType.IN_PROGRESS)
                )
            }
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                InitDeliveryDetailsCoroutine(this, updatePage, null),
                2
            )
        }
    }

    /**
     * When the next-day delivery date flag is off, no request is made. The step is marked SUCCESS
     * only if updatePage is true, so callers passing false leave the slot as it was.
     */
    fun initExpressCutOff(updatePage: Boolean) {
        val context = AppContextHolder.context
        val enabled = StringFormatter.isFeatureEnabled(
            context,
            "feature_next_day_delivery_date"
        )

        if (!enabled) {
            if (updatePage) {
                val syncStatus = InitStep.INIT_EXPRESS_CUT_OFF.ordinal
                val successResult = MultipleApiResult(ApiResultType.SUCCESS)
                putResult(syncStatus, successResult)
            }
            return
        }

        val expressCutOffResult = allResults[InitStep.INIT_EXPRESS_CUT_OFF.ordinal]?.type
        // Same in-progress guard and optional IN_PROGRESS marking as initDeliveryDetails.
        if (expressCutOffResult != ApiResultType.IN_PROGRESS) {
            loadingState.k(ResultWrapper(true))
            if (updatePage) {
                putResult(
                    InitStep.INIT_EXPRESS_CUT_OFF.ordinal,
                    MultipleApiResult(ApiResultType.IN_PROGRESS)
                )
            }
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                ExpressCutOffCoroutine(this, updatePage, null),
                2
            )
        }
    }

    /**
     * Loads the bag unless that step is already IN_PROGRESS. With updatePage and a basket response
     * that already has items, the step is marked SUCCESS and no request or loading state is
     * produced.
     */
    fun initFetchBag(updatePage: Boolean) {
        val fetchBagResult = allResults[InitStep.INIT_FETCH_BAG.ordinal]?.type
        if (fetchBagResult != ApiResultType.IN_PROGRESS) {
            // Refreshed even when the early SUCCESS return below follows.
            shippingOptionsList = basket.itemsToRemove()

            // A basket response with a null or empty item list falls through to a full fetch.
            if (updatePage && basket.basketResponse.d() != null) {
                val basketResponse = basket.basketResponse.d()
                if (basketResponse != null && !basketResponse.items.isNullOrEmpty()) {
                    putResult(
                        InitStep.INIT_FETCH_BAG.ordinal,
                        MultipleApiResult(ApiResultType.SUCCESS)
                    )
                    return
                }
            }

            loadingState.k(ResultWrapper(true))
            if (updatePage) {
                putResult(
                    InitStep.INIT_FETCH_BAG.ordinal,
                    MultipleApiResult(ApiResultType.IN_PROGRESS)
                )
            }
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.oa.w.K(this),
                com.raltevo.android.vhbuildertools.zs.b1.b,
                null,
                InitFetchBagLauncher(this, updatePage, null),
                2
            )
        }
    }

    fun triggerRefresh() {
        // Reset first so observers get a fresh change every time
        refreshEvent.l(ResultWrapper(false))
        refreshEvent.l(ResultWrapper(true))
    }

    /**
     * Valid when a member's pandp status is neither NOT_TAKEN nor expired, or when any basket item
     * is selected. For example, an expired member with no selected item gives false. Without
     * customer details, only the selected item counts.
     */
    fun isAddressValid(customerDetailsResponse: CustomerDetailsResponse?): Boolean {
        if (customerDetailsResponse == null) {
            return getSelectedItem() != null
        }
        val status = customerDetailsResponse.pandpStatus
        val date = customerDetailsResponse.pandpExpiry
        val isNotMember = status == PandpStatus.NOT_TAKEN.value ||
            ApiResultUtilsCompanion.isSubscriptionExpired(status, date)
        return !isNotMember || getSelectedItem() != null
    }

    /**
     * All three must hold: the banner flag is on, isAddressValid passes for the loaded customer
     * details, and the basket reports express as available. A missing basket response gives false.
     */
    fun isExpressAvailable(): Boolean =
        isUnlimitedDeliveryBannerEnabled() &&
            isAddressValid(customerDetails.d()) &&
            basket.basketResponse.d()?.express?.isAvailable == true

    /**
     * Sets deliveryViewState's selected option from the basket's address lookup, based on the
     * speed string. Only "EXPRESS" and "NOM" are matched; any other string becomes standard.
     * Missing prices become zero. It then clears the click-and-collect flag and refreshes.
     */
    fun applyDeliveryMethod(
        deliverySpeed: String,
        response: AddressLookupResponse
    ) {
        deliverySelected.l(true)
        if (deliverySpeed == "EXPRESS") {
            deliveryViewState.selectedOption = CheckoutDeliveryState(
                selectedDelivery = DeliveryType.EXPRESS,
                deliveryPrice = response.express?.price ?: BigDecimal.ZERO
            )
        } else if (deliverySpeed == "NOM") {
            val nominatedDay = response.nominatedDay?.day
            // The nominated day is kept only when isDayAvailable accepts it against availableDays;
            // otherwise the slot is built with a null day.
            val container = if (
                CheckoutCartService.isDayAvailable(nominatedDay, response.availableDays) &&
                response.nominatedDay != null
            ) {
                response.nominatedDay?.day
            } else {
                null
            }
            // Only the exact strings "AM" and "PM" map to those values. Anything else, including
            // null, becomes NO.
            val value = when (response.nominatedDay?.meridiem) {
                "AM" -> {
                    Meridiem.AM
                }

                "PM" -> {
                    Meridiem.PM
                }

                else -> {
                    Meridiem.NO
                }
            }
            val deliverySpeedDetails = CalendarDay(
                day = container,
                meridiem = value,
                isAvailable = response.nominatedDay?.isAvailable
            )
            // The slot is stored as the previous nominated slot as well as on the selected option.
            deliveryViewState.previousNomDaySlot.k(deliverySpeedDetails)
            deliveryViewState.selectedOption = CheckoutDeliveryState(
                selectedDelivery = DeliveryType.NOM,
                deliveryPrice = response.nominatedDay?.price ?: BigDecimal.ZERO,
                selectedSlot = deliverySpeedDetails
            )
        } else {
            deliveryViewState.selectedOption = CheckoutDeliveryState(
                selectedDelivery = DeliveryType.STANDARD,
                deliveryPrice = response.standard?.price ?: BigDecimal.ZERO
            )
        }
        clickAndCollectSelected.l(false)
        triggerRefresh()
    }

    /**
     * Removes the item's whole quantity from the bag. The callback is told whether this was the
     * bag's only item, because size 1 sets isRemoval to true. It also receives the subscription
     * response given by the caller.
     */
    fun removeItem(
        itemToBeRemoved: ApiCartEntry,
        companyApplied: DeliverySubscriptionResponse?,
    ) {
        val cardSlots = basket.basketResponse.d()
        val hasSingleBagItem = cardSlots?.items?.size == 1
        val productId = ApiResultUtilsCompanion.itemId(itemToBeRemoved)
        val quantity = itemToBeRemoved.quantity

        val callback = DeliverySubscriptionCallback(
            result = companyApplied,
            viewModel = this,
            isRemoval = hasSingleBagItem,
            item = itemToBeRemoved
        )

        basket.removeFromBag(productId, quantity, callback, true, false)
    }

    /**
     * Removes the listed bag items one index at a time. Each removal gets a NextIndexContinuation
     * built with the list and the current index. Once index reaches the list size, any collected
     * error is recorded and FetchItemsJob is handed over. For a list of 3, indices 0 to 2 remove
     * items and index 3 finishes.
     */
    fun fetchItemsFromIndex(
        index: Int,
        companyApplied: ArrayList<BagProductRemoveObject>,
    ) {
        // Only a run starting at index 0 clears errors, so errors from any index of the same run
        // are kept until it ends.
        if (index == 0) {
            pendingFetchError = null
        }

        when {
            // An empty list goes straight to the finishing branch on the first call.
            index < companyApplied.size -> {
                val bagItemToBeRemoved = companyApplied[index]
                val callback = NextIndexContinuation(
                    this,
                    companyApplied,
                    index
                )
                basket.removeFromBag(
                    bagItemToBeRemoved.productId,
                    bagItemToBeRemoved.quantity,
                    PairResultCallback(callback),
                    true,
                    false
                )
            }

            else -> {
                val pendingError = pendingFetchError
                if (pendingError != null) {
                    val success = pendingError.first
                    val statusCode = pendingError.second
                    val syncStatus = InitStep.INIT_FETCH_BAG.ordinal
                    // The step ordinal doubles as the result code, and the stored tag and code
                    // become the error's tag and response code, with showError set.
                    val apiError = ApiFailObject(
                        resultCode = syncStatus,
                        tag = success,
                        responseCode = statusCode,
                        showError = true
                    )
                    putResult(
                        InitStep.INIT_FETCH_BAG.ordinal,
                        MultipleApiResult(
                            ApiResultType.FAIL,
                            apiError
                        )
                    )
                }
                // Unlike the other launches in this class, this one passes null and 3 to c.q
                // instead of b1.b and 2.
                com.raltevo.android.vhbuildertools.v7.c.q(
                    com.raltevo.android.vhbuildertools.oa.w.K(this),
                    null,
                    null,
                    FetchItemsJob(this, null),
                    3
                )
            }
        }
    }

    /**
     * Writes allResults and the state of both sub-views into their handles, under the keys shown.
     * The final block uses the same keys that the fields above are read from at construction. Any
     * key renamed here must also be renamed where it is read.
     */
    fun saveStateToHandle() {
        val apiResults = allResults
        stateHandle.f(apiResults, "multipleApiResultMap")

        val deliveryState = deliveryViewState
        val subText = deliveryState.featureSubText.d()
        val savedState = deliveryState.state
        savedState.f(subText, "delivery_deliveryFeatureSubText")
        savedState.f(deliveryState.itemNotEligibleMsg.d(), "delivery_itemNotEligibleMsg")
        savedState.f(deliveryState.showSplitBag.d(), "delivery_showSplitBag")
        savedState.f(deliveryState.deliveryOptions, "delivery_deliveryOptions")
        savedState.f(deliveryState.selectedDeliveryPosition, "delivery_selectedDeliveryPosition")
        savedState.f(deliveryState.selectedOption, "delivery_selectedDeliveryOption")
        savedState.f(deliveryState.previousNomDaySlot.d(), "delivery_previousSelectedNomDaySlot")

        val collectState = clickAndCollectState
        val subText2 = collectState.featureAvailable.d()
        val savedState2 = collectState.state
        savedState2.f(subText2, "cc_featureAvailable")
        savedState2.f(collectState.featureSubText.d(), "cc_featureSubText")
        savedState2.f(collectState.postcodeSearchInput.d(), "cc_postcodeSearchInput")
        // resultFor is stored only after conversion through y4.d.c, and stored as null when unset.
        val spanned = collectState.resultFor.d()
        savedState2.f(
            if (spanned != null) com.raltevo.android.vhbuildertools.y4.d.c(spanned, 0) else null,
            "cc_resultFor"
        )
        savedState2.f(collectState.noResultFound.d(), "cc_noResultFound")
        savedState2.f(collectState.resultPostCode.d(), "cc_resultPostCode")
        savedState2.f(collectState.searchResult, "cc_searchResult")
        savedState2.f(collectState.mapDetailsShopName.d(), "cc_mapDetailsShopName")
        savedState2.f(collectState.mapDetailsDistanceMiles.d(), "cc_mapDetailsDistanceMiles")
        savedState2.f(collectState.mapDetailsFullAddress.d(), "cc_mapDetailsFullAddress")
        savedState2.f(collectState.mapDetailsOpeningDateTimeDisplay.d(), "cc_mapDetailsOpeningDateTimeDisplay")
        savedState2.f(collectState.mapDetailsOpeningTimeRead.d(), "cc_mapDetailsOpeningTimeRead")
        savedState2.f(collectState.mapDetailsIconText.d(), "cc_mapDetailsIconText")
        savedState2.f(collectState.tabSelectedPos.d(), "cc_tabSelectedPos")
        savedState2.f(collectState.useMyLocation, "cc_useMyLocation")
        savedState2.f(collectState.selectedAddress, "cc_selectedAddress")
        savedState2.f(collectState.selectedShopId, "cc_selectedShopId")
        savedState2.f(collectState.tryAnotherPostcode.d(), "cc_tryAnotherPostcode")
        savedState2.f(collectState.enterPostcodeTitle.d(), "cc_enterPostcodeTitle")
        savedState2.f(collectState.enterPostcodeError.d(), "cc_enterPostcodeError")
        savedState2.f(collectState.autoSearchAlready.d(), "cc_autoSearchAlready")
        savedState2.f(collectState.featureNextDayEnabled.d(), "cc_featureNextDayEnabled")
        savedState2.f(collectState.isExpress.d(), "cc_isExpress")
        val subText3 = deliveryAddressData.d()
        val savedState3 = this.savedState
        savedState3.f(subText3, "deliveryAddress")
        savedState3.f(showDeliveryAddress.d(), "isShowDeliveryAddress")
        savedState3.f(paymentButtonEnabled.d(), "paymentBtnEnabled")
        savedState3.f(checkoutTotalPrice.d(), "checkoutTotalPrice")
        savedState3.f(deliverySelected.d(), "isDelivery")
        savedState3.f(clickAndCollectSelected.d(), "isClickAndCollect")
        savedState3.f(errorBoxVisible.d(), "isErrorBoxVisible")
    }

    /**
     * Sends the chosen collection shop and address from clickAndCollectState. Missing values
     * become empty strings, and a missing express flag becomes false. The container and type are
     * handed to SendCollectDetailsJob through c.q.
     */
    fun sendDeliveryDetails(type: Int) {
        loadingState.k(ResultWrapper(true))
        val state = clickAndCollectState
        val selectedAddressData = state.selectedAddress
        val addressLines = AddressLines(
            addressLine6 = selectedAddressData?.addressLine ?: "",
            addressLine7 = selectedAddressData?.town ?: "",
            accountId = selectedAddressData?.postcode ?: ""
        )
        // The shop id fills fad, and the shop name from the map details fills collectDate.
        val container = AddressContainer(
            basketId = basket.basketId,
            fad = state.selectedShopId ?: "",
            collectDate = state.mapDetailsShopName.d() ?: "",
            address = addressLines,
            isExpress = state.isExpress.d() ?: false
        )
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.oa.w.K(this),
            com.raltevo.android.vhbuildertools.zs.b1.b,
            null,
            SendCollectDetailsJob(this, container, type, null),
            2
        )
    }
}
