package com.raltevo.android.vhbuildertools.promotion

/** What a promo-code request does to the bag (ADD or DELETE), under the name the bag page uses. */
typealias PromoAction = com.raltevo.android.vhbuildertools.promoaction.DeliveryMethod
