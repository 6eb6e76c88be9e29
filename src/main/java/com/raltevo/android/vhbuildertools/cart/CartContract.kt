package com.raltevo.android.vhbuildertools.cart

/**
 * The callback contract behind [CartBase]: a [ResponseCallback] under the name the cart callbacks
 * (such as the recently-viewed search callback) implement, so they can be handed to any call that
 * takes a [ResponseCallback].
 */
interface CartContract : ResponseCallback
