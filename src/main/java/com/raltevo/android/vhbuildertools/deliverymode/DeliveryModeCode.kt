package com.raltevo.android.vhbuildertools.deliverymode

/**
 * The delivery method a checkout option stands for: standard, next day (express), nominated day,
 * or the "dress to impress" service (standard or express). Each method has its own per-item
 * eligibility flag in the bag.
 */
enum class DeliveryModeCode {
    STANDARD,
    EXPRESS,
    NOM,
    DRESS_TO_IMPRESS,
    DRESS_TO_IMPRESS_EXPRESS
}
