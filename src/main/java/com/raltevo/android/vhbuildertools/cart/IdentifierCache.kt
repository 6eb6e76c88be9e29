package com.raltevo.android.vhbuildertools.cart

/**
 * The recommendations visitor id read last ([CartStateHolder.cachedValue]), reused when reading it
 * again fails.
 */
object IdentifierCache {
    var cachedValue: String
        get() = CartStateHolder.cachedValue
        set(value) {
            CartStateHolder.cachedValue = value
        }
}
