/*
 * Sends app analytics to Firebase Analytics. Each track method packs its arguments into a Bundle,
 * either directly or through AnalyticsBundleBuilder, and logs it under a fixed or caller-given
 * event name. Two loggers are used side by side. The click, screen, promotion, delivery, sign-in
 * and payment methods use firebaseAnalytics, the process-wide instance kept in
 * FirebaseAnalyticsHolder and fetched when a tracker is constructed. trackEvent, trackEventData
 * and trackAnalyticsEvent use the nullable analytics field instead. Callers reach a shared tracker
 * through the companion's getInstance, and toBundles only builds item bundles from bag entries
 * without logging them.
 */
package com.raltevo.android.vhbuildertools.analytics

import android.os.Bundle
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder
import com.raltevo.android.vhbuildertools.tracking.FirebaseAnalyticsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker {

    // Lazily creates the shared FirebaseAnalytics instance
    val firebaseAnalytics: FirebaseAnalytics = run {
        // Double-checked locking: the first check skips the lock once the holder is filled, and
        // the second check under FirebaseAnalyticsHolder.lock stops two trackers built at the same
        // time from both assigning an instance.
        if (FirebaseAnalyticsHolder.analytics == null) {
            synchronized(FirebaseAnalyticsHolder.lock) {
                if (FirebaseAnalyticsHolder.analytics == null) {
                    // FirebaseApp.getInstance() returns the default app and throws
                    // IllegalStateException if Firebase has not been initialized, so the first
                    // tracker must be built after Firebase starts up.
                    val app = FirebaseApp.getInstance()
                    FirebaseAnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        // Every tracker ends up with the same holder instance, and the !! relies on the block
        // above having filled it.
        FirebaseAnalyticsHolder.analytics!!
    }
    /**
     * This separate nullable logger is read only by trackEvent, trackEventData and
     * trackAnalyticsEvent. It starts null, and those calls send nothing until a caller assigns it.
     */
    var analytics: FirebaseAnalytics? = null

    companion object {
        var analyticsEnabled: Boolean? = null
        /**
         * This is read once, when the companion is first initialized.
         */
        val screenTag = FeatureFlags.screenTag()
        /**
         * On the JVM this property's getter would be named getInstance and clash with the
         * getInstance() function below, so for Java callers the getter is renamed instanceOrNull.
         */
        @get:JvmName("instanceOrNull")
        var instance: AnalyticsTracker? = null

        /** The shared tracker: [instance], created and kept there on first use. */
        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance ?: AnalyticsTracker().also { instance = it }

        /** [getInstance], as the loyalty reward sheet calls it. */
        @JvmStatic
        fun instance(): AnalyticsTracker = getInstance()

    }

    /**
     * Logs action as the event name, with category and, when given, label as parameters; an empty
     * action or category sends nothing. For example, trackEvent("add", "bag") logs "add" with
     * category "bag" and no label key.
     */
    fun trackEvent(action: String, category: String, label: String? = null) {
        if (action.isEmpty() || category.isEmpty()) return // Ensure valid input

        val params = Bundle()
        params.putString("category", category)
        label?.let { params.putString("label", it) }
        analytics?.logEvent(action, params)// Send event to Firebase Analytics

    }


    /** Logs the event [name] with no parameters (an empty name is dropped, as in the form above). */
    fun trackEvent(name: String) {
        if (name.isEmpty()) return
        analytics?.logEvent(name, Bundle())
    }

    fun trackButtonClick(clickLabel: String) {
        val param = AnalyticsBundleBuilder()
        param.putString("label", clickLabel)
        firebaseAnalytics.logEvent("click_button", param.bundle)
    }

    /**
     * The signed-in user's account reference is added as user_id only when AuthManager's current
     * user data holds a non-empty one. With no user, or a null or empty ref, only the two screen
     * fields are sent.
     */
    fun trackScreenView(screenClass: String, screenName: String) {
        val param = AnalyticsBundleBuilder()
        param.putString("screen_class", screenClass)
        param.putString("screen_name", screenName)
        AuthManager.instance.userDataState.value?.accountRef?.let {
            if (it.isNotEmpty()) {
                param.putString("user_id", it)
            }
        }
        firebaseAnalytics.logEvent("screen_view", param.bundle)
    }

    fun trackPromotionSelect(
        promotionId: String,
        promotionName: String,
        creativeSlot: String,
        creativeName: String,
        positionInList: Int,
        productItem: ProductItem?
    ) {
        // The product sub-bundle always gets item_id and item_name keys, which are null when
        // productItem is null. price is added only when known and is converted to float.
        val items = Bundle().apply {
            putString("item_id", productItem?.sku)
            putString("item_name", productItem?.name)
            productItem?.price?.let { putFloat("price", it.toFloat()) }
        }
        // Ids, names and creative names are cut to their first 100 characters, and the zero-based
        // position becomes one-based, so positionInList 0 is logged as 1.0. location_id is always
        // "Home Page".
        val params = AnalyticsBundleBuilder().apply {
            putString("promotion_id", promotionId.take(100))
            putString("promotion_name", promotionName.take(100))
            putString("creative_name", creativeName.take(100))
            putDouble("position", positionInList.toDouble() + 1)
            putString("creative_slot", creativeSlot)
            putString("location_id", "Home Page")
        }.bundle.apply {
            putBundle("items", items)
        }
        firebaseAnalytics.logEvent("select_promotion", params)
    }

    /** A carousel tile's click: [trackPromotionSelect] for the carousel's promotion. */
    fun trackCarouselClick(
        promotionId: String,
        promotionName: String,
        creativeSlot: String,
        creativeName: String,
        positionInList: Int,
        productItem: ProductItem?
    ) = trackPromotionSelect(promotionId, promotionName, creativeSlot, creativeName, positionInList, productItem)

    /** A page of a section (such as "Loyalty", "FAQs"): [trackScreenView] with the section as screen class. */
    fun trackState(section: String, page: String) = trackScreenView(section, page)

    fun trackDeliveryAndPayment(
        deliveryType: DeliveryType?,
        clickAndCollect: Boolean,
        paymentType: String
    ) {
        // Click-and-collect takes precedence over deliveryType. Otherwise only Standard and
        // NextDay map to an option label, and any other type or null gives an empty one. For
        // example, NextDay with paymentType "Card" yields the next-day label, ", " and "Card"
        // joined by StringFormatter.concat.
        val deliveryLabel = if (clickAndCollect) {
            DeliveryOption.CLICK_AND_COLLECT.label
        } else {
            when (deliveryType) {
                DeliveryType.Standard -> DeliveryOption.STANDARD_DELIVERY.label
                DeliveryType.NextDay -> DeliveryOption.NEXT_DAY_DELIVERY.label
                else -> ""
            }
        }

        val combinedLabel =
            StringFormatter.concat(deliveryLabel, ", ", paymentType)
        val params = AnalyticsBundleBuilder().apply {
            putString("label", combinedLabel)
        }

        firebaseAnalytics.logEvent("selected_delivery_and_payment_type", params.bundle)
    }

    /**
     * status is always sent, while label and code are added only when non-null, with code stored
     * as an int.
     */
    fun trackSignInStatus(status: String, label: String?, code: Int? = null) {
        val params = AnalyticsBundleBuilder().apply {
            putString("status", status)
            label?.let { putString("label", it) }
            code?.let { putInt("code", it) }
        }
        firebaseAnalytics.logEvent("sign_in_status", params.bundle)
    }


    fun trackPaymentCta(value: String) {
        val param = AnalyticsBundleBuilder()
        param.putString("label", value)
        firebaseAnalytics.logEvent("payment_page_cta", param.bundle)
    }

    /** [trackEventData]. */
    fun trackEvent(eventData: EventData) = trackEventData(eventData)

    /**
     * Returns without logging when eventName is null or empty, which is what the !! on the final
     * call depends on.
     */
    fun trackEventData(eventData: EventData) {
        if (eventData.eventName.isNullOrEmpty()) {
            return
        }
        // page is always put, even when null, and each other field is added only when non-null, so
        // absent fields leave no key in the bundle.
        val param = Bundle().apply {
            putString("page", eventData.page)
            if (eventData.itemId != null) {
                putString("item_id", eventData.itemId)
            }
            if (eventData.itemName != null) {
                putString("item_name", eventData.itemName)
            }
            eventData.price?.let { putFloat("price", it) }
            if (eventData.colour != null) {
                putString("colour", eventData.colour)
            }
            if (eventData.size != null) {
                putString("size", eventData.size)
            }
            eventData.quantity?.let { putInt("quantity", it) }
            eventData.positionInCarousel?.let { putInt("position_in_carousel", it) }
            if (eventData.campaignTitle != null) {
                putString("campaign_title", eventData.campaignTitle)
            }
            eventData.totalPrice?.let { putFloat("price", it) }
            eventData.positionInList?.let { putInt("position_in_list", it) }
            if (eventData.pageTitle != null) {
                putString("page_title", eventData.pageTitle)
            }
            if (eventData.interaction
                != null
            ) {
                putString("interaction", eventData.interaction)
            }
            if (eventData.searchTerm != null) {
                putString("search_term", eventData.searchTerm)
            }
            if (eventData.refineCategory != null) {
                putString("refine_category", eventData.refineCategory)
            }
            if (eventData.refineValue != null) {
                putString("refine_value", eventData.refineValue)
            }
            if (eventData.startDate != null) {
                putString("start_date", eventData.startDate)
            }
            if (eventData.endDate != null) {
                putString("end_date", eventData.endDate)
            }
            if (eventData.bannerType != null) {
                putString("banner_type", eventData.bannerType)
            }
            if (eventData.carouselType != null) {
                putString("carousel_type", eventData.carouselType)
            }
            if (eventData.type != null) {
                putString("type", eventData.type)
            }
            if (eventData.categoryName != null) {
                putString("category_name", eventData.categoryName)
            }
            if (eventData.subCategoryName != null) {
                putString("sub_category_name", eventData.subCategoryName)
            }
            if (eventData.sizeGuideTitle != null) {
                putString("size_guide_title", eventData.sizeGuideTitle)
            }
            if (eventData.brand != null) {
                putString("brand", eventData.brand)
            }
            if (eventData.influencerName != null) {
                putString("influencer_name", eventData.influencerName)
            }
            if (eventData.influencerSubtitle != null) {
                putString("influencer_subtitle", eventData.influencerSubtitle)
            }
        }
        // This goes through the nullable analytics field, so the built bundle is dropped while
        // that field is unset.
        analytics?.logEvent(eventData.eventName!!, param)
    }

    /**
     * Maps bag entries one for one. An entry lacking bagPageObj or productDetailsObject still adds
     * an empty bundle, so the result keeps the input's size and order.
     */
    fun toBundles(items: List<BagObject>): ArrayList<Bundle> {
        val bundles: ArrayList<Bundle> = ArrayList(items.size)
        for (item in items) {
            val bundle = Bundle()
            if (item.bagPageObj != null && item.productDetailsObject != null) {
                bundle.putString("item_id", item.productDetailsObject.itemId)
                bundle.putString("item_name", item.bagPageObj.name)
                // A null variant is sent as "onesize", a null or empty brand list as an empty
                // brand, and quantity is widened to a Long.
                bundle.putString(
                    "item_variant",
                    item.bagPageObj.variant ?: "onesize"
                )
                bundle.putString("item_brand", item.bagPageObj.brands?.firstOrNull() ?: "")
                bundle.putFloat("price", item.bagPageObj.price)
                bundle.putLong("quantity", item.bagPageObj.quantity.toLong())
            }
            bundles.add(bundle)
        }
        return bundles
    }

    /**
     * Passes the event's own name and params through unchanged, and only while analytics is set.
     */
    fun trackAnalyticsEvent(event: AnalyticsEvent) {
        analytics?.logEvent(event.eventName,event.params)
    }

    /** A shop menu step (the breadcrumb to the chosen category): [trackAnalyticsEvent]. */
    fun trackMenuNavigation(event: AnalyticsEvent) = trackAnalyticsEvent(event)

}
