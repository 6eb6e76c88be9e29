package com.raltevo.android.vhbuildertools.delivery

/**
 * The home delivery speed chosen at checkout. Its [name] is the delivery code sent in the
 * delivery-speed request. The companion's names are the same speeds under the names some screens
 * use (NEXT_DAY, NEXT_DAY_DELIVERY and NextDay for EXPRESS, NOMINATED for NOM, Standard and STANDARD_DELIVERY for STANDARD).
 */
enum class DeliveryType {
    STANDARD,
    EXPRESS,
    NOM,
    DIRECT_DISPATCH;

    /**
     * The method's code in the delivery config's method list; guessed to be the enum name, as the
     * delivery-speed request sends it.
     */
    fun getCode(): String = name

    companion object {
        val NEXT_DAY_DELIVERY: DeliveryType = EXPRESS
        val STANDARD_DELIVERY: DeliveryType = STANDARD
        val NEXT_DAY: DeliveryType = EXPRESS
        val NOMINATED: DeliveryType = NOM
        val Standard: DeliveryType = STANDARD
        val NextDay: DeliveryType = EXPRESS
    }
}
