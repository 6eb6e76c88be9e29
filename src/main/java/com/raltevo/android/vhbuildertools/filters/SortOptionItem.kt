package com.raltevo.android.vhbuildertools.filters

/**
 * The offer banner a product list state carries ([com.raltevo.android.vhbuildertools.plp.ProductListState.appliedFilter],
 * which the state builder fills from the promo banner flow), under the name that state names it by.
 */
typealias SortOptionItem = com.raltevo.android.vhbuildertools.promo.PromoBannerUi
