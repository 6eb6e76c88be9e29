package com.raltevo.android.vhbuildertools.makepayment2

/**
 * NativeMakeAPaymentActivity's generated injector: the activity component implements it, and Hilt_NativeMakeAPaymentActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface j0
