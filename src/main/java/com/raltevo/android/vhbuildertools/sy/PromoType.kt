package com.raltevo.android.vhbuildertools.sy

/** The promo-code type, [com.raltevo.android.vhbuildertools.promoaction.PromoType], under the name some callers use. */
typealias PromoType = com.raltevo.android.vhbuildertools.promoaction.PromoType
