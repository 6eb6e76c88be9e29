package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.bag.totalPrice

/*
 * The delivery page's buttons (CheckoutClickListener2) read the view model's option list and the
 * click-and-collect state under these names.
 */

/** The chosen home delivery option: [DeliveryOptions.selectedDeliveryOption] (as the account and checkout packages name it). */
val DeliveryOptions.selectedOption: com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState?
    get() = selectedDeliveryOption

/** The chosen option's delivery speed: its type. */
fun com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState.deliveryMethod(): DeliveryType? = type

/**
 * The bag items that cannot be delivered at [speed]: [DeliveryOptions.filterBagObjects] with the
 * speed's delivery mode (the "dress to impress" modes are not told apart from a speed).
 */
fun DeliveryOptions.filterBagObjects(
    bagObjects: List<com.raltevo.android.vhbuildertools.productmodels.BagObject>,
    speed: DeliveryType?
): ArrayList<com.raltevo.android.vhbuildertools.productmodels.BagObject> =
    DeliveryOptions.filterBagObjects(
        bagObjects,
        when (speed) {
            DeliveryType.STANDARD -> DeliveryModeCode.STANDARD
            DeliveryType.EXPRESS -> DeliveryModeCode.EXPRESS
            DeliveryType.NOM -> DeliveryModeCode.NOM
            DeliveryType.DIRECT_DISPATCH, null -> null
        }
    )

/** Whether click and collect's express (next day) collection is chosen: [ClickAndCollectViewModel.isExpress]. */
val ClickAndCollectViewModel.expressSelected: MutableLiveData<Boolean>
    get() = isExpress

/** The device and user details an error log carries ([com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.getDiagnosticInfo]). */
internal val com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.diagnosticInfo: String
    get() = getDiagnosticInfo()

/**
 * The order summary sheet under the delivery page's argument names: [numberMode] is the
 * click-and-collect flag, [bagDetails] the delivery charge and [oosData] the tsd text (matched by
 * position to CheckoutActivity.showOrderSummary: GUESSED).
 */
fun uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity.showOrderSummary(
    numberMode: Boolean,
    bagDetails: java.math.BigDecimal?,
    oosData: String?
) = showOrderSummary(numberMode, bagDetails, oosData)

/** The change-details sheet (the page's "change address" button): CheckoutActivity.showChangeDetails. */
fun uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity.showDeliveryDetails(
    showMethod: Boolean,
    isCollectionPoint: Boolean
) = showChangeDetails(showMethod, isCollectionPoint)

/** Submits the delivery address for step [type]: DeliveryCheckoutViewModel.submitDeliveryAddress(this, type). */
fun com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel.submitDeliveryAddress(type: Int) =
    com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel.submitDeliveryAddress(this, type)

/** The bag's order value (sub-total less discount, bag.totalPrice); null when no bag is loaded. */
fun com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.orderValue(): java.math.BigDecimal? =
    totalPrice()

/**
 * Run when the shopper switches to click and collect: the one-off automatic shop search
 * ([ClickAndCollectViewModel.tryPendingSearch]; GUESSED from the call site, no other refresh exists).
 */
fun ClickAndCollectViewModel.refresh() = tryPendingSearch()
