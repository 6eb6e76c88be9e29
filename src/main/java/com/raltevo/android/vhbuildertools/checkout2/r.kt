package com.raltevo.android.vhbuildertools.checkout2

/**
 * CheckoutActivity's generated injector: the activity component implements it, and Hilt_CheckoutActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface r
