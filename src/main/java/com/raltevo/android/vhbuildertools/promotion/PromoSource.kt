package com.raltevo.android.vhbuildertools.promotion

/** How a promo code reached the bag (REACTIVE or PROACTIVE), under the name the bag page uses. */
typealias PromoSource = com.raltevo.android.vhbuildertools.promoaction.PromoType
