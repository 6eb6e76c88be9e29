package com.raltevo.android.vhbuildertools.productoptions

/** The information row an [Option] on the product page opens. */
enum class InfoType {
    SIZE_GUIDE,
    DELIVERY_INFO,
    REVIEWS,
    DESCRIPTION
}
