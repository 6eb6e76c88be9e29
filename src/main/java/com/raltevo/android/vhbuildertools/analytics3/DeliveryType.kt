package com.raltevo.android.vhbuildertools.analytics3

/**
 * The interaction values and delivery types of the checkout delivery events
 * ([DeliveryTypeInteractionEvent]); also known as [AnalyticsDeliveryType] and
 * [DeliveryInteractionType]. Each is sent as its [label], the constant's name in plain words.
 */
enum class DeliveryType {
    POSTCODE_SEARCH,
    CHANGE_ADDRESS,
    DELIVERY_TO_ADDRESS,
    DELIVERY_METHOD_CC,
    DELIVERY_METHOD_DELIVERY,
    CONTINUE_TO_PAYMENT,
    DELIVERY_TYPE_STANDARD,
    DELIVERY_TYPE_NEXT_DAY,
    DELIVERY_TYPE_NOMINATED,
    DELIVERY_TYPE_CC_STANDARD,
    DELIVERY_TYPE_CC_EXPRESS,

    /** The nominated-day picker was closed (checkout2.NominatedDayClosedHandler). */
    NOMINATED_DAY_DELIVERY_CLOSED;

    /** The text sent for this value. */
    fun label(): String = name.lowercase().replace('_', ' ')
}

/** [DeliveryType] under the name the delivery screen's type mapping uses. */
typealias AnalyticsDeliveryType = DeliveryType

/** [DeliveryType] under the name the account screen uses. */
typealias DeliveryInteractionType = DeliveryType
