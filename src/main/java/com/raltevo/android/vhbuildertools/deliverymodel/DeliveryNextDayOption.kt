package com.raltevo.android.vhbuildertools.deliverymodel

/** A row of the next-day click-and-collect list, under the delivery page's name. */
typealias NextDayOption = com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption
