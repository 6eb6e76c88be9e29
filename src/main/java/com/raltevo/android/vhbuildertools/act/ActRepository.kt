package com.raltevo.android.vhbuildertools.act

/**
 * The ACT content repository the product list, product page and wishlist view models are built
 * with ([ActApi] serves its configs). None of them reads anything from it yet, so it has no
 * members here.
 */
open class ActRepository

/** The name the view model bindings (injection.ServiceProvider) cast the repository to. */
typealias ProductActions = ActRepository
