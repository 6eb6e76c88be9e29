package com.raltevo.android.vhbuildertools.cart

/** The companion held by [SearchCompanionHolder]. */
class AddressStore(@Suppress("UNUSED_PARAMETER") marker: Any?)
