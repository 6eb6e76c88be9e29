package com.raltevo.android.vhbuildertools.cart

/**
 * The shortest time in ms between two "continue to payment" taps on the checkout delivery page
 * that both count ([CartSettings.featureEnabled]). GUESSED: one second, as the bag's checkout tap.
 */
const val CheckoutFeature: Long = 1000L
