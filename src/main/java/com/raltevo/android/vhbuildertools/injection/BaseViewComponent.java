/*
 * Abstract fragment-level component type that declares no members. It only lists the fragment
 * entry points, per-feature fragment injectors and checkout markers that its subclass
 * FragmentComponent takes on, plus Hilt's GeneratedComponent marker.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.checkout2.CheckoutComponentMarker;
import com.raltevo.android.vhbuildertools.checkout2.CheckoutMarker;

/**
 * Because FragmentComponent extends this class, each fragment injector listed here becomes a type
 * that the single fragment component can be cast to. The orders and shop packages each contribute
 * both an injector and an entry point. The checkout2 package contributes three marker interfaces,
 * two of them imported by simple name. Adding a feature means adding its interface to this list.
 */
public abstract class BaseViewComponent implements com.raltevo.android.vhbuildertools.entrypoints.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        com.raltevo.android.vhbuildertools.plp.FragmentInjector,
        com.raltevo.android.vhbuildertools.accountpages.FragmentInjector,
        com.raltevo.android.vhbuildertools.orders.FragmentInjector,
        com.raltevo.android.vhbuildertools.orders.FragmentEntryPoint,
        com.raltevo.android.vhbuildertools.bag.FragmentInjector, CheckoutMarker,
        com.raltevo.android.vhbuildertools.checkout2.CheckoutScopeMarker, CheckoutComponentMarker,
        com.raltevo.android.vhbuildertools.categories.FragmentInjector,
        com.raltevo.android.vhbuildertools.filters.FragmentInjector,
        com.raltevo.android.vhbuildertools.reviews.FragmentInjector,
        com.raltevo.android.vhbuildertools.beinspired.FragmentInjector,
        com.raltevo.android.vhbuildertools.homefeed.FragmentInjector,
        com.raltevo.android.vhbuildertools.brands.FragmentInjector,
        com.raltevo.android.vhbuildertools.offers.FragmentInjector,
        com.raltevo.android.vhbuildertools.returns.FragmentInjector,
        com.raltevo.android.vhbuildertools.addresses.FragmentInjector,
        com.raltevo.android.vhbuildertools.profile.FragmentInjector,
        com.raltevo.android.vhbuildertools.notifications.FragmentInjector,
        com.raltevo.android.vhbuildertools.help.FragmentInjector,
        com.raltevo.android.vhbuildertools.registration.FragmentInjector,
        com.raltevo.android.vhbuildertools.gallery.FragmentInjector,
        com.raltevo.android.vhbuildertools.plp2.FragmentInjector,
        com.raltevo.android.vhbuildertools.productdetail.FragmentInjector,
        com.raltevo.android.vhbuildertools.sizeguide.FragmentInjector,
        com.raltevo.android.vhbuildertools.recommendations.FragmentInjector,
        com.raltevo.android.vhbuildertools.stores.FragmentInjector,
        com.raltevo.android.vhbuildertools.shop.FragmentInjector,
        com.raltevo.android.vhbuildertools.shop.FragmentEntryPoint,
        com.raltevo.android.vhbuildertools.wishlist.FragmentInjector {
}
