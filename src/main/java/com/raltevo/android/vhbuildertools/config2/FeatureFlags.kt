package com.raltevo.android.vhbuildertools.config2

import com.raltevo.android.vhbuildertools.config.TrimStringFunction
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * The app's feature switches and the checks built on them.
 *
 * The switches are fixed for a build of the app; they start on and can be changed (a test, or a
 * build without the feature, turns one off). [isEnabled] without arguments is the switch of the
 * app's native flows, which its callers consult before using them: Google Pay, the new bag UI,
 * clearing the cart on sign-out, the payment session, syncing the cart after the wishlist
 * clean-up and mPulse timers. Flags that change remotely are read from [RemoteConfig] by key
 * ([instance]).
 *
 * The SKU checks say whether a SKU is one of the delivery subscription's ([deliverySubscriptionSkus]):
 * that product is digital, has no size or quantity, is not swiped away like a bag item, is left out
 * of delivery options and opens its own page instead of the product page.
 */
object FeatureFlags {

    /** The remotely changed flags, read by key. */
    @JvmField
    val instance: Flags = Flags()

    /** The switch of the app's native flows (see the class comment). */
    @Volatile
    @JvmStatic
    var nativeFlowsEnabled: Boolean = true

    /** Whether analytics tracking (screen views, events) is on. */
    @Volatile
    @JvmStatic
    var trackingEnabled: Boolean = true

    /** Whether AppsFlyer events are sent. */
    @Volatile
    @JvmStatic
    var appsFlyerEnabled: Boolean = true

    /** Whether mPulse timers are sent. */
    @Volatile
    @JvmStatic
    var mPulseEnabled: Boolean = true

    /** Whether the delivery subscription (unlimited delivery) is offered. */
    @Volatile
    @JvmStatic
    var deliverySubscriptionEnabled: Boolean = true

    /** Whether the new bag UI is used. */
    @Volatile
    @JvmStatic
    var newBagUiEnabled: Boolean = true

    /** Whether checkout pays in the app rather than on the web checkout. */
    @Volatile
    @JvmStatic
    var inAppPaymentEnabled: Boolean = true

    /** Whether the payment options show their toggle. */
    @Volatile
    @JvmStatic
    var paymentToggleEnabled: Boolean = true

    /** Whether the payment screen needs the customer's details (MID) before it loads. */
    @Volatile
    @JvmStatic
    var midDetailsEnabled: Boolean = true

    /** Whether the payment deep link makes the user sign in first. */
    @Volatile
    @JvmStatic
    var loginRequired: Boolean = true

    /** Whether the local cart is cleared when the user signs out. */
    @Volatile
    @JvmStatic
    var cartClearEnabled: Boolean = true

    /**
     * The SKUs (5- or 7-character) of the delivery subscription product: the Remote Config string
     * "delivery_subscription_sku5" (the key the web view's unlimited-delivery link reads the
     * product by), comma-separated, read on every call.
     */
    @JvmStatic
    val deliverySubscriptionSkus: Set<String>
        get() = RemoteConfig.instance.getString("delivery_subscription_sku5").split(",")
            .map(TrimStringFunction).filter { it.isNotEmpty() }.toSet()

    /** A product code as typed in search: two letters and three digits, with up to two more digits. */
    private val productCodePattern = Regex("^[A-Z]{2}[0-9]{3}[0-9]{0,2}$", RegexOption.IGNORE_CASE)

    /** [nativeFlowsEnabled]. */
    @JvmStatic
    fun isEnabled(): Boolean = nativeFlowsEnabled

    @JvmStatic
    fun isScreenTrackingEnabled(): Boolean = trackingEnabled

    @JvmStatic
    fun isTrackingEnabled(): Boolean = trackingEnabled

    @JvmStatic
    fun isAppsFlyerEnabled(): Boolean = appsFlyerEnabled

    @JvmStatic
    fun isMPulseEnabled(): Boolean = mPulseEnabled

    @JvmStatic
    fun isUnlimitedDeliveryEnabled(): Boolean = deliverySubscriptionEnabled

    @JvmStatic
    fun isDeliverySubscriptionEnabled(): Boolean = deliverySubscriptionEnabled

    @JvmStatic
    fun isNewBagUiEnabled(): Boolean = newBagUiEnabled

    @JvmStatic
    fun isInAppPaymentEnabled(): Boolean = inAppPaymentEnabled

    @JvmStatic
    fun isPaymentToggleEnabled(): Boolean = paymentToggleEnabled

    @JvmStatic
    fun isMidDetailsEnabled(): Boolean = midDetailsEnabled

    @JvmStatic
    fun isLoginRequired(): Boolean = loginRequired

    @JvmStatic
    fun isCartClearEnabled(): Boolean = cartClearEnabled

    /** The Remote Config the remotely changed flags come from. */
    @JvmStatic
    fun getRemoteConfig(): RemoteConfig = RemoteConfig.instance

    /** Whether [value] (a stock status, an option number) is missing. */
    @JvmStatic
    fun isEmptyValue(value: String?): Boolean = value.isNullOrEmpty()

    /** Whether [value] (a SKU) is missing. */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** Whether the search [term] is a product code, which opens that product directly. */
    @JvmStatic
    fun isDirectProductSearch(term: String?): Boolean =
        term != null && productCodePattern.matches(term.trim())

    /** Whether [sku] is the delivery subscription's. */
    @JvmStatic
    fun isUnlimitedDelivery(sku: String?): Boolean = isSubscriptionSku(sku)

    /** Whether [sku] is a digital product (the delivery subscription), shown without size or quantity. */
    @JvmStatic
    fun isDigitalSku(sku: String?): Boolean = isSubscriptionSku(sku)

    /** Whether swiping is disabled for the bag item [productCode] (the delivery subscription). */
    @JvmStatic
    fun isDisabled(productCode: String?): Boolean = isSubscriptionSku(productCode)

    /** Whether the delivery option [sku7] is left out of the options (the delivery subscription). */
    @JvmStatic
    fun isExcluded(sku7: String?): Boolean = isSubscriptionSku(sku7)

    /** Whether [sku] or its 5-character product code is one of [deliverySubscriptionSkus]. */
    private fun isSubscriptionSku(sku: String?): Boolean {
        if (sku.isNullOrEmpty()) return false
        val upper = sku.trim().uppercase()
        return deliverySubscriptionSkus.any { it.equals(upper, ignoreCase = true) } ||
            (upper.length > 5 && deliverySubscriptionSkus.any { it.equals(upper.take(5), ignoreCase = true) })
    }

    /** Flags read by key from Remote Config, and the native make-a-payment switch. */
    class Flags internal constructor() {

        /** Whether the flag [key] is on in [config]. */
        fun isEnabled(config: RemoteConfig, key: String): Boolean = config.isEnabled(key)

        /** Whether make a payment runs natively (after sign-in) rather than on the web page. */
        fun isEnabled(): Boolean = nativeFlowsEnabled
    }
}
