package com.raltevo.android.vhbuildertools.sy

/** The promo-code request method, [com.raltevo.android.vhbuildertools.promoaction.DeliveryMethod], under the name some callers use. */
typealias DeliveryMethod = com.raltevo.android.vhbuildertools.promoaction.DeliveryMethod
