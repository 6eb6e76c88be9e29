package com.raltevo.android.vhbuildertools.bag

/** Logs a bag row's failed image load ([com.raltevo.android.vhbuildertools.cart.ImageLoadLogger]). */
typealias ImageLoadListener = com.raltevo.android.vhbuildertools.cart.ImageLoadLogger

/** Logs a bag row's failed image load, as the new bag list names it ([ImageLoadListener]). */
typealias ImageRequestListener = com.raltevo.android.vhbuildertools.cart.ImageLoadLogger
