package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.checkout2.getDeliveryTypeDetail
import com.raltevo.android.vhbuildertools.checkout2.getDeliveryTypeLabel
import com.raltevo.android.vhbuildertools.g6.f0

/*
 * The names the order confirmation page's delivery-details callback (StandardDeliveryCallback)
 * reads the first-commit Java PaymentViewModel2 by. The page observes the same two LiveData as
 * deliveryDetails (the response) and loading (the wrapped Boolean), see
 * checkout2/ConfirmationViewModelNames.kt.
 */

/** The delivery-details response ([PaymentViewModel2.resultLiveData]). */
@Suppress("UNCHECKED_CAST")
internal val PaymentViewModel2.eventFlow: f0<Any?>
    get() = resultLiveData as f0<Any?>

/** The loading state, a wrapped Boolean ([PaymentViewModel2.statusLiveData]). */
@Suppress("UNCHECKED_CAST")
internal val PaymentViewModel2.stateFlow: f0<Any?>
    get() = statusLiveData as f0<Any?>

/** The remote feature settings ([PaymentViewModel2.featureToggles]). */
internal fun PaymentViewModel2.getFeatureToggles() = featureToggles

/**
 * Keeps the standard delivery's label text ([PaymentViewModel2.amount], read back as
 * checkout2's PaymentViewModel2.token; the confirmation list passes it on as the delivery method's
 * label).
 */
internal fun PaymentViewModel2.setToken(token: String?) {
    amount = token
}

/** The delivery method's name from remote config, else its own label (checkout2's getDeliveryTypeLabel). */
internal fun com.raltevo.android.vhbuildertools.productrepository.RemoteConfig.getDeliveryName(option: DeliveryOption): String =
    getDeliveryTypeLabel(option)

/** The delivery method's delivery time text from remote config; null when it has none (checkout2's getDeliveryTypeDetail). */
internal fun com.raltevo.android.vhbuildertools.productrepository.RemoteConfig.getDeliveryDate(option: DeliveryOption): String? =
    getDeliveryTypeDetail(option)
