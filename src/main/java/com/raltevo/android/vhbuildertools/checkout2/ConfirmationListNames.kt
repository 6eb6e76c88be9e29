package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.bagui.clickAndCollectTexts
import com.raltevo.android.vhbuildertools.bagui.subtitleFor
import com.raltevo.android.vhbuildertools.bagui.titleFor
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel2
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

/** A parcel shop's display name ([AddressContainer.recipientName], the shop's name). */
val AddressContainer.displayName: String?
    get() = recipientName

/** The next-day click-and-collect method's texts, express or standard; null when not configured. */
fun RemoteConfig.deliveryMethod(isExpress: Boolean): FirebaseDeliveryMethod? = clickAndCollectTexts(isExpress)

/** A delivery method's title from remote config, else its own label (bagui's titleFor). */
fun RemoteConfig.getDeliveryTypeLabel(type: DeliveryOption): String = titleFor(type)

/** A delivery method's subtitle (its delivery time) from remote config; null when it has none. */
fun RemoteConfig.getDeliveryTypeDetail(type: DeliveryOption): String? = subtitleFor(type)
