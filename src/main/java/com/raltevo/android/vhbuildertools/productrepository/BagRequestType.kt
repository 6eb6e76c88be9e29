package com.raltevo.android.vhbuildertools.productrepository

/** Which screen a product request is made for; its name is logged with failed requests. */
enum class BagRequestType {
    NONE,
    BAG,
    PDP,
    WISHLIST,
}
