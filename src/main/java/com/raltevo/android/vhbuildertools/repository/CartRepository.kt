package com.raltevo.android.vhbuildertools.repository

/**
 * The checkout's cart store under the name the checkout screen uses: its
 * `buildOrderSummary(context, Boolean, Boolean, BigDecimal?, Boolean, Boolean, Boolean, String?)`
 * is [com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.buildSummaryRows] (same eight
 * parameters) and it saves under the service's "CartRepository" preferences.
 */
typealias CartRepository = com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
