package com.raltevo.android.vhbuildertools.checkout2

import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel2
import com.raltevo.android.vhbuildertools.ey.DeliveryInfoContent
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethod
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/*
 * The order confirmation list's (DeliveryListBinder's) names for what it reads, joined to the
 * page's names in ConfirmationViewModelNames.kt.
 */

/** The customer's e-mail address ([customerName]). */
val PaymentViewModel2.email: String
    get() = customerName.orEmpty()

/** The delivery address row's title ([deliveryTitle]). */
val PaymentViewModel2.addressTitle: String
    get() = deliveryTitle.orEmpty()

/** The delivery address row's text ([deliveryAddressText]). */
val PaymentViewModel2.addressContent: String
    get() = deliveryAddressText.orEmpty()

/** The ordered bag lines, one confirmation row each ([bagObjects]). */
val PaymentViewModel2.pendingItems: List<BagObject>
    get() = bagObjects

/**
 * A parcel shop's display name: the recipient name of its address (GUESSED: the shop's address is
 * the only place the body keeps a name).
 */
val AddressContainer.displayName: String?
    get() = address.recipientName

/**
 * The remote-config value holding the delivery methods' texts (ey.DeliveryInfoContent as JSON).
 * GUESSED key, the same one bagui/DeliveryMethodsBinderCalls.kt reads.
 */
private const val DELIVERY_METHODS_KEY = "delivery_methods"

private fun RemoteConfig.deliveryMethods() =
    getString(DELIVERY_METHODS_KEY).takeIf { it.isNotBlank() }
        ?.let { json -> runCatching { Gson().fromJson(json, DeliveryInfoContent::class.java) }.getOrNull() }
        ?.deliveryMethod

/** The next-day click-and-collect method's texts, express or standard; null when not configured. */
fun RemoteConfig.deliveryMethod(isExpress: Boolean): FirebaseDeliveryMethod? =
    deliveryMethods()?.let { if (isExpress) it.ccExpress else it.ccStandard }

/** A delivery method's title from remote config, else its own label (bagui's titleFor). */
fun RemoteConfig.getDeliveryTypeLabel(type: DeliveryOption): String =
    deliveryMethods()?.let { methodTexts(it, type) }?.title ?: type.label

/** A delivery method's subtitle (its delivery time) from remote config; null when it has none. */
fun RemoteConfig.getDeliveryTypeDetail(type: DeliveryOption): String? =
    deliveryMethods()?.let { methodTexts(it, type) }?.subtitle

private fun methodTexts(
    methods: com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethodTypes,
    type: DeliveryOption,
): FirebaseDeliveryMethod? = when (type) {
    DeliveryOption.STANDARD_DELIVERY -> methods.standard
    DeliveryOption.NEXT_DAY_DELIVERY -> methods.express
    DeliveryOption.NOM -> methods.nominated
    DeliveryOption.CLICK_AND_COLLECT -> methods.clickcollect
}
