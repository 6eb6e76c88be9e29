package com.raltevo.android.vhbuildertools.checkoutcallbacks

/**
 * The callback the next-day click-and-collect list (deliveryui.DeliveryOptionAdapter) is given;
 * the adapter reaches the delivery page through it (checkout2.CheckoutDeliveryOptionCallback).
 */
interface DeliveryOptionCallback
