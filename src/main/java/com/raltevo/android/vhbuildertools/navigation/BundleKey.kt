package com.raltevo.android.vhbuildertools.navigation

import android.net.Uri
import com.google.gson.Gson

/**
 * The fragment destinations of the app's navigation graphs (main, checkout, make-a-payment), also
 * known as [Destination]. Each has a route; a destination that takes arguments declares them as one
 * string argument, [key], holding its nav-args object as URI-encoded JSON (the fragments read
 * `arguments.getString(key)`, `Uri.decode` it and parse it with Gson).
 */
enum class BundleKey(private val takesArgs: Boolean = false, argName: String? = null) {
    HOME,
    SEARCH,
    SHOP,
    SHOP_INNER_LEVEL(takesArgs = true),
    WISHLIST_COMPOSE,
    BAG,
    HOME_FEED,
    ACCOUNT,
    CLOSE_ACCOUNT,
    PARENT_PAGE(takesArgs = true),
    FREE_FORMAT(takesArgs = true),
    INFLUENCER(takesArgs = true),
    UNLIMITED_DELIVERY(takesArgs = true),
    LOYALTY_HOME,
    LOYALTY_SIGN_IN,
    LOYALTY_FAQ,
    PLP(takesArgs = true),
    PLP_COMPOSE(takesArgs = true, argName = "plpArgs"),
    PDP(takesArgs = true),
    ALL_REVIEWS_READ(takesArgs = true),
    CREDIT_APPLICATION,
    ADDRESS,
    CHECKOUT_ADDRESS_NEW_OR_EDIT(takesArgs = true),
    CHECKOUT_DELIVERY,
    CHECKOUT_PAYMENT,
    CHECKOUT_ORDER_CONFIRMATION,
    MAKE_A_PAYMENT_CHOOSE_AMOUNT,
    MAKE_A_PAYMENT_OTHER_AMOUNT,
    MAKE_A_PAYMENT_PAYMENT_METHOD,
    MAKE_A_PAYMENT_CONFIRMATION(takesArgs = true);

    /** The destination's name in routes. */
    private val routeName: String = name.lowercase()

    /**
     * The name of the destination's argument: its nav args as URI-encoded JSON; the Compose product
     * list's is "plpArgs", the name its fragment reads.
     */
    val key: String = argName ?: "${routeName}_args"

    /**
     * The route the destination is registered under, and so what `NavDestination.route` reads
     * while it is shown: the name, then `/{key}` when it takes arguments.
     */
    fun route(): String = if (takesArgs) "$routeName/{$key}" else routeName

    /** The route that opens this destination with [args]. */
    fun routeWith(args: Any?): String =
        if (takesArgs) "$routeName/${Uri.encode(Gson().toJson(args))}" else routeName

    /** [routeWith] under the name the checkout screens use. */
    fun toDirection(args: Any?): String = routeWith(args)
}

/** [BundleKey] under the name the navigator uses. */
typealias Destination = BundleKey

/** The route of [destination], compared with the shown destination's. */
fun toDestinationLabel(destination: BundleKey): String = destination.route()
