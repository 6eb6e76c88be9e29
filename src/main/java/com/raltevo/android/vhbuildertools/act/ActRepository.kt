package com.raltevo.android.vhbuildertools.act

/**
 * The ACT content repository the product list, product page and wishlist view models are built
 * with ([ActApi] serves its configs). The app's is the promo banners' repository
 * (uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl), which the product list's banner casts it
 * to; nothing reads anything else from it, so it has no members here.
 */
open class ActRepository

/** The name the view model bindings (injection.ServiceProvider) cast the repository to. */
typealias ProductActions = ActRepository
