package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionsAdapter
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.retryactions.RetryAction
import uk.co.ralvavio.nbrownapp.R

/*
 * The delivery page's members under the names its handlers (KeyBooleanForwarder, ResultForwarder,
 * SelectionUpdateHandler, CheckoutDeliveryObserver, CardBrandIconObserver) read them by.
 */

/**
 * The host screen's shared view model, the same one the page's buttons post to
 * ([PaymentCardFragment.sharedViewModel][com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment.sharedViewModel]).
 */
val CheckoutDeliveryFragment.sharedViewModel: MainViewModel
    get() = sharedViewModel()

/** The one-off messages the host screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.snackbar: MutableLiveData<Any?>
    get() = pendingValue

/**
 * Whether the home delivery options are free for [customer] (an active unlimited delivery
 * subscription, or one in the bag): [DeliveryCheckoutViewModel.isAddressValid], what
 * [com.raltevo.android.vhbuildertools.delivery.DeliveryOptions.populateDeliveryOptions] takes as its
 * zero-price flag.
 */
fun DeliveryCheckoutViewModel.customerDeliveryConfig(customer: CustomerDetailsResponse?): Boolean =
    isAddressValid(customer)

/** Selects the option at [position] as a tap on it does (the adapter's one select call, [selectOption]). */
fun DeliveryOptionsAdapter.selectPosition(position: Int) = selectOption(position)

/** Builds the home delivery options list of [fragment] ([CheckoutDeliveryFragment.setupViews]). */
fun CheckoutDeliveryFragment.Companion.setupDeliveryOptions(fragment: CheckoutDeliveryFragment) =
    fragment.setupViews()

/** [RecyclerView.Adapter.notifyDataSetChanged] under its R8 name. */
internal fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()

/** This build's brand ([com.raltevo.android.vhbuildertools.brand.FeatureFlags.brand]). */
fun FeatureFlags.getBrand(): Brand = com.raltevo.android.vhbuildertools.brand.FeatureFlags.brand()

/** [brand]'s service code ([Brand.code]). */
fun FeatureFlags.toBrandCode(brand: Brand): String = brand.code

/** [brand]'s icon: its logo ([Brand.logoRes]; null for a brand this build has no logo of). */
val Brand.iconRes: Int?
    get() = logoRes

/** The page's card section (include_checkout_delivery_card, id card_section). */
val FragmentCheckoutDeliveryBinding.cardSection: DeliveryCardSectionBinding
    get() = DeliveryCardSectionBinding(root.findViewById(R.id.card_section))

/** The views of the delivery page's card section that CardBrandIconObserver sets. */
class DeliveryCardSectionBinding(val root: View) {
    /** The brand row. */
    val brandSection = BrandSection(root)

    /** The brand row's views. */
    class BrandSection(root: View) {
        /** The brand's icon; gone when the brand has none. */
        val brandIcon: ImageView = root.findViewById(R.id.iv_brand_icon)
    }
}

/**
 * The error dialog with no retry callback of its own (ResultEventHandler): its retry button then
 * retries the failed checkout step, which is [RetryAction]'s path for a null callback.
 */
fun CheckoutDeliveryFragment.showErrorDialog(errorObject: ApiFailObject, click: Nothing?) =
    showErrorDialog(errorObject) { RetryAction(click, this, errorObject, 1).onClick(null, 0) }
