package com.raltevo.android.vhbuildertools.deliveryui

/**
 * The next-day click-and-collect list's adapter (shop distance and address, the standard and
 * express collect rows), under the delivery page's name.
 */
typealias ClickAndCollectNextDayAdapter = DeliveryOptionAdapter

/** The click-and-collect shop list's adapter (show all / show less), under the delivery page's name. */
typealias ClickAndCollectListAdapter = CollectionAddressAdapter
