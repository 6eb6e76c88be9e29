package com.raltevo.android.vhbuildertools.homedata

/** A home item's promotion analytics ([com.raltevo.android.vhbuildertools.promotion.Anonymous]) under the name the home feed adapter passes it by. */
typealias ServiceData = com.raltevo.android.vhbuildertools.promotion.Anonymous
