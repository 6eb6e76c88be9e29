package com.raltevo.android.vhbuildertools.checkout2

/**
 * The delivery page's click-and-collect map's touch listener: carries the page, whose scroll
 * container the map's touch-intercepting layout (videobanner.MapTouchInterceptLayout) keeps from
 * stealing drags on the map.
 */
class MapTouchListener(@JvmField val presenter: CheckoutDeliveryFragment)
