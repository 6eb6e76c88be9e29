package com.raltevo.android.vhbuildertools.delivery

/**
 * The home delivery speed chosen at checkout. Its [name] is the delivery code sent in the
 * delivery-speed request. The companion's names are the same speeds under the names some screens
 * use (NEXT_DAY and NextDay for EXPRESS, NOMINATED for NOM, Standard for STANDARD).
 */
enum class DeliveryType {
    STANDARD,
    EXPRESS,
    NOM,
    DIRECT_DISPATCH;

    companion object {
        val NEXT_DAY: DeliveryType = EXPRESS
        val NOMINATED: DeliveryType = NOM
        val Standard: DeliveryType = STANDARD
        val NextDay: DeliveryType = EXPRESS
    }
}
