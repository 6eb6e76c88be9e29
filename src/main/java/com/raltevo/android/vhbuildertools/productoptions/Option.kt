/*
 * Immutable product option record whose companion builds four preset entries with fixed English
 * text; subTitle defaults to null, so sizeGuide and reviews carry none.
 */
package com.raltevo.android.vhbuildertools.productoptions

/**
 * As a data class, two Options with the same type, title and subTitle are equal, so repeated
 * factory calls give equal values.
 */
data class Option(
    val productOptionType: InfoType,
    val title: String,
    val subTitle: String? = null,
) {
    companion object ProductOptionsFactory {

        fun sizeGuide(): Option = Option(
            productOptionType = InfoType.SIZE_GUIDE,
            title = "Size Guide",
        )

        fun deliveryInfo(): Option = Option(
            productOptionType = InfoType.DELIVERY_INFO,
            title = "Delivery Info",
            subTitle = "20% off on Next Day Delivery"
        )

        /**
         * The count is part of the literal title, so this entry always reads 30 whatever the real
         * number of reviews is.
         */
        fun reviews(): Option = Option(
            productOptionType = InfoType.REVIEWS,
            title = "30 Reviews"
        )

        fun productDetails(): Option = Option(
            productOptionType = InfoType.DESCRIPTION,
            title = "Product details",
            subTitle = "Description, materials, fabric details, care instructions, technical specification"
        )
    }
}
