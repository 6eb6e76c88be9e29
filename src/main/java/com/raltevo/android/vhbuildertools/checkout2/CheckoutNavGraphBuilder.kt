/*
 * Builds the checkout navigation graph in code and installs it on the given NavHostFragment's
 * controller. It registers three fragment destinations: delivery, payment and order confirmation.
 * Each destination is keyed by a route string from route(BundleKey), and delivery is the start
 * destination. setGraph replaces any graph the controller already had.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.routing.route

object CheckoutNavGraphBuilder : (NavHostFragment) -> Unit {
    override fun invoke(navHost: NavHostFragment) {
        val navController = navHost.navController
        val startDestination = route(BundleKey.CHECKOUT_DELIVERY)
        // The start destination string must equal the delivery route registered below. Both come
        // from the same route(BundleKey.CHECKOUT_DELIVERY) call.
        val builder = NavGraphBuilder(navController.navigatorProvider, startDestination, null)
        val deliveryRoute = route(BundleKey.CHECKOUT_DELIVERY)
        val provider = builder.provider
        builder.destination(
            FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), deliveryRoute, CheckoutDeliveryFragment::class)
        )
        val paymentRoute = route(BundleKey.CHECKOUT_PAYMENT)
        builder.destination(
            FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), paymentRoute, CheckoutPaymentFragment::class)
        )
        val confirmationRoute = route(BundleKey.CHECKOUT_ORDER_CONFIRMATION)
        builder.destination(
            FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), confirmationRoute, CheckoutOrderConfirmationFragment::class)
        )
        val graph = builder.build()
        // No start arguments are passed to the start destination.
        navController.setGraph(graph, null)
    }
}
