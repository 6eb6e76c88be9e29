/*
 * Builds the make-a-payment navigation graph for a NavHostFragment and installs it on that
 * fragment's controller. The graph has four fragment destinations: choose amount (the start),
 * other amount, payment method and confirmation. Each destination pairs a route from toRoute with
 * a fragment class, using the FragmentNavigator from the controller's own navigator provider. The
 * object holds no state, so every call builds a new graph from scratch and replaces whatever graph
 * the controller had.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.makepaymentamount.ChooseAmountFragment
import com.raltevo.android.vhbuildertools.makepayment3.MakeAPaymentSuccessfulFragment
import com.raltevo.android.vhbuildertools.navigation.NavGraphBuilder
import com.raltevo.android.vhbuildertools.navigationutil.toRoute
import com.raltevo.android.vhbuildertools.otheramount.OtherAmountFragment
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodFragment
import com.raltevo.android.vhbuildertools.navigation.BundleKey

object PaymentNavGraphInit : Function1<NavHostFragment, Unit> {
    override fun invoke(p0: NavHostFragment) {
        val navController = p0.navController
        // The start route and the first destination's route both come from
        // MAKE_A_PAYMENT_CHOOSE_AMOUNT. The start must match a destination's route, so changing
        // one key means changing the other as well.
        val startRoute = toRoute(BundleKey.MAKE_A_PAYMENT_CHOOSE_AMOUNT)
        val builder = NavGraphBuilder(navController.navigatorProvider, startRoute, null)
        val chooseAmountRoute = toRoute(BundleKey.MAKE_A_PAYMENT_CHOOSE_AMOUNT)
        val provider = builder.provider
        // Each destination looks up the FragmentNavigator again from the same provider. The cast
        // assumes that the provider has one registered for fragments.
        builder.addDestination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java) as FragmentNavigator,
                chooseAmountRoute,
                ChooseAmountFragment::class
            )
        )
        val otherAmountRoute = toRoute(BundleKey.MAKE_A_PAYMENT_OTHER_AMOUNT)
        builder.addDestination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java) as FragmentNavigator,
                otherAmountRoute,
                OtherAmountFragment::class
            )
        )
        val paymentMethodRoute = toRoute(BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD)
        builder.addDestination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java) as FragmentNavigator,
                paymentMethodRoute,
                PaymentMethodFragment::class
            )
        )
        val confirmationRoute = toRoute(BundleKey.MAKE_A_PAYMENT_CONFIRMATION)
        builder.addDestination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java) as FragmentNavigator,
                confirmationRoute,
                MakeAPaymentSuccessfulFragment::class
            )
        )
        // The graph is built only after all four destinations are added. A destination added after
        // build() would not be in the installed graph.
        val navGraph = builder.build()
        // Passing null sets the graph with no start arguments for ChooseAmountFragment.
        navController.setGraph(navGraph, null)
    }
}
