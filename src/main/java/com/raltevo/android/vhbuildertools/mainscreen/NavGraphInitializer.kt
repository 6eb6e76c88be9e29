/*
 * Builds the navigation graph for a NavHostFragment by creating one
 * FragmentNavigatorDestinationBuilder per screen and adding each to a builder obtained from w1,
 * which starts at the home route. Each destination ties a route from destinationRoute(BundleKey)
 * to a fragment class. The first eleven screens are added directly. The remaining nine first pass
 * their key's route() and a NavArgumentDefaults object to buildDestination. Every destination
 * takes its navigator from the builder's own provider, and the finished builder's a() result goes
 * to the controller's C only after every destination has been added.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.bag.BagFragment
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountFragment
import com.raltevo.android.vhbuildertools.cta.FreeFormatFragment
import com.raltevo.android.vhbuildertools.helpers.buildDestination
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.homefeed.HomeFeedFragment
import com.raltevo.android.vhbuildertools.influence.InfluencerFragment
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import com.raltevo.android.vhbuildertools.a30.LoyaltyFaqFragment
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInFragment
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsEighth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsFifth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsFourth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsNinth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsSecond
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsSeventh
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsSixth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsTenth
import com.raltevo.android.vhbuildertools.navigation.NavArgumentDefaultsThird
import com.raltevo.android.vhbuildertools.p7.w1
import com.raltevo.android.vhbuildertools.accountpages.ParentPageFragment
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productlist.ProductListFragment
import com.raltevo.android.vhbuildertools.productlistcompose.ProductListComposeFragment
import com.raltevo.android.vhbuildertools.productreviews.AllReviewsFragment
import com.raltevo.android.vhbuildertools.routing.destinationRoute
import com.raltevo.android.vhbuildertools.productsearch.ProductSearchFragment
import com.raltevo.android.vhbuildertools.shop.InnerLevelCategoriesFragment
import com.raltevo.android.vhbuildertools.shop.ShopPageFragment
import com.raltevo.android.vhbuildertools.deliverysubscription.UnlimitedDeliveryPdpFragment
import com.raltevo.android.vhbuildertools.wishlist.ProductVariantFragment
import kotlin.jvm.internal.Lambda

/**
 * A stateless singleton implementing Function1 with arity 1, so one instance can be handed
 * wherever a (NavHostFragment) -> Unit callback is expected; nothing is kept between calls, and
 * each invocation builds a new builder from scratch.
 */
internal object NavGraphInitializer : Lambda<Unit>(1), Function1<NavHostFragment, Unit> {
    /**
     * navHost.navController is read straight away, so invoke has to run once the host fragment has
     * created its controller, since NavHostFragment throws before that point.
     */
    override operator fun invoke(navHost: NavHostFragment) {
        // The controller is read once and used twice: its v field seeds the builder here, and its
        // C method receives the built result at the end.
        val navController = navHost.navController
        // Graph starts at the home route
        val builder = w1(navController.v, destinationRoute(BundleKey.HOME), null)
        // Every destination below takes its FragmentNavigator from this same provider, and the
        // HOME route given to w1 matches the first destination added, so the two must change
        // together.
        val provider = builder.g
        // These eleven screens have no buildDestination step, so each destination builder goes
        // straight to c; to add a similar screen, copy one line with a new BundleKey and fragment
        // class.
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.HOME), HomeFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.SEARCH), ProductSearchFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.SHOP), ShopPageFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.WISHLIST_COMPOSE), ProductVariantFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.BAG), BagFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.HOME_FEED), HomeFeedFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.LOYALTY_HOME), LoyaltyFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.LOYALTY_SIGN_IN), LoyaltySignInFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.LOYALTY_FAQ), LoyaltyFaqFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.ACCOUNT), AccountFragment::class))
        builder.c(FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.CLOSE_ACCOUNT), CloseAccountFragment::class))

        // From here on, each of the nine screens follows the same three steps: create the
        // destination builder, call buildDestination with the key's route() and that screen's
        // NavArgumentDefaults object, then add the destination with c.
        val freeFormatDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.FREE_FORMAT), FreeFormatFragment::class)
        // The route passed to buildDestination comes from BundleKey.route() on the same key that
        // destinationRoute receives just above, so both calls refer to one screen.
        buildDestination(BundleKey.FREE_FORMAT.route(), NavArgumentDefaultsThird)
        builder.c(freeFormatDestination)

        val influencerDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.INFLUENCER), InfluencerFragment::class)
        buildDestination(BundleKey.INFLUENCER.route(), NavArgumentDefaultsFourth)
        builder.c(influencerDestination)

        val unlimitedDeliveryDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.UNLIMITED_DELIVERY), UnlimitedDeliveryPdpFragment::class)
        buildDestination(BundleKey.UNLIMITED_DELIVERY.route(), NavArgumentDefaultsFifth)
        builder.c(unlimitedDeliveryDestination)

        val parentPageDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.PARENT_PAGE), ParentPageFragment::class)
        buildDestination(BundleKey.PARENT_PAGE.route(), NavArgumentDefaultsSixth)
        builder.c(parentPageDestination)

        val shopInnerLevelDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.SHOP_INNER_LEVEL), InnerLevelCategoriesFragment::class)
        buildDestination(BundleKey.SHOP_INNER_LEVEL.route(), NavArgumentDefaultsSeventh)
        builder.c(shopInnerLevelDestination)

        val plpDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.PLP), ProductListFragment::class)
        buildDestination(BundleKey.PLP.route(), NavArgumentDefaultsEighth)
        builder.c(plpDestination)

        val plpComposeDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.PLP_COMPOSE), ProductListComposeFragment::class)
        buildDestination(BundleKey.PLP_COMPOSE.route(), NavArgumentDefaultsNinth)
        builder.c(plpComposeDestination)

        val pdpDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.PDP), ProductDetailsFragment::class)
        buildDestination(BundleKey.PDP.route(), NavArgumentDefaultsTenth)
        builder.c(pdpDestination)

        val allReviewsDestination =
            FragmentNavigatorDestinationBuilder(provider.b(FragmentNavigator::class.java), destinationRoute(BundleKey.ALL_REVIEWS_READ), AllReviewsFragment::class)
        // The defaults objects follow key order from FREE_FORMAT with Third through PDP with
        // Tenth, but ALL_REVIEWS_READ, the last screen added, uses Second, so a new screen needs
        // its own pairing checked.
        buildDestination(BundleKey.ALL_REVIEWS_READ.route(), NavArgumentDefaultsSecond)
        builder.c(allReviewsDestination)

        // Runs only after all twenty destinations have been added to the builder, with null as the
        // second argument, so any new screen belongs above this line.
        navController.C(builder.a(), null)
    }
}
