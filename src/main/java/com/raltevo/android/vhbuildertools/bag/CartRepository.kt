package com.raltevo.android.vhbuildertools.bag

/**
 * The bag's store under the name the checkout's session update and cart validation use: the
 * cart service ([com.raltevo.android.vhbuildertools.bag3.CheckoutCartService], the same object
 * repository.CartRepository names), whose bag is `cartObject`, whose cart client is
 * `serviceClient` and which answers `isCartValid` for gift orders.
 */
typealias CartRepository = com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
