package com.raltevo.android.vhbuildertools.bagui

import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.ey.DeliveryInfoContent
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethod
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethodTypes
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

// DeliveryMethodsBinder's names for the delivery sheet's texts and flags.

/** Whether the unlimited delivery offer is off (config2.FeatureFlags.isUnlimitedDeliveryEnabled). */
internal fun FeatureFlags.isUnlimitedDeliveryDisabled(): Boolean =
    !com.raltevo.android.vhbuildertools.config2.FeatureFlags.isUnlimitedDeliveryEnabled()

/**
 * The remote-config value holding the delivery methods' texts (ey.DeliveryInfoContent as JSON).
 * GUESSED key: nothing in the tree names it.
 */
private const val DELIVERY_METHODS_KEY = "delivery_methods"

/** The remote-config delivery method texts; null when the value is missing or unreadable. */
private fun RemoteConfig.deliveryMethodTypes(): FirebaseDeliveryMethodTypes? {
    val json = getString(DELIVERY_METHODS_KEY).takeIf { it.isNotBlank() } ?: return null
    return runCatching { Gson().fromJson(json, DeliveryInfoContent::class.java) }.getOrNull()
        ?.deliveryMethod
}

/** The click-and-collect texts, next day ([isExpress]) or standard; null when missing. */
fun RemoteConfig.clickAndCollectTexts(isExpress: Boolean): FirebaseDeliveryMethod? =
    deliveryMethodTypes()?.let { if (isExpress) it.ccExpress else it.ccStandard }

/** [titleFor], for callers outside this package. */
fun RemoteConfig.deliveryMethodTitle(type: DeliveryOption): String = titleFor(type)

/** The remote-config texts of delivery method [type]; null when the value is missing or unreadable. */
private fun RemoteConfig.deliveryMethodTexts(type: DeliveryOption): FirebaseDeliveryMethod? {
    val methods = deliveryMethodTypes() ?: return null
    return when (type) {
        DeliveryOption.STANDARD_DELIVERY -> methods.standard
        DeliveryOption.NEXT_DAY_DELIVERY -> methods.express
        DeliveryOption.NOM -> methods.nominated
        DeliveryOption.CLICK_AND_COLLECT -> methods.clickcollect
    }
}

/** The delivery method's title from remote config, else the method's own label. */
internal fun RemoteConfig.titleFor(type: DeliveryOption): String =
    deliveryMethodTexts(type)?.title ?: type.label

/** The delivery method's subtitle from remote config; null when it has none. */
internal fun RemoteConfig.subtitleFor(type: DeliveryOption): String? =
    deliveryMethodTexts(type)?.subtitle

/**
 * The method's code in the delivery config's method list (delivery2.DeliveryInfoNetworkObject.type).
 * GUESSED: the constant's name, as delivery.DeliveryType.getCode guesses for the speeds.
 */
internal val DeliveryOption.code: String
    get() = name
