/*
 * Abstract activity-level component type combining activity entry points, per-feature activity
 * injectors, a checkout callback marker and Hilt's GeneratedComponent marker.
 */
package com.raltevo.android.vhbuildertools.injection;

/**
 * Declares no members of its own. Listing a feature's injector or entry-point interface here is
 * what makes AppComponent, its subclass, implement it, so the component can be cast to that
 * interface.
 */
public abstract class BaseComponent implements com.raltevo.android.vhbuildertools.entrypoints.ActivityEntryPoint,
        com.raltevo.android.vhbuildertools.entrypoints.ActivityBuilderEntryPoint,
        com.raltevo.android.vhbuildertools.retained.ActivityRetainedEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        com.raltevo.android.vhbuildertools.launch.ActivityInjector,
        com.raltevo.android.vhbuildertools.environment.ActivityInjector,
        com.raltevo.android.vhbuildertools.onboarding.ActivityInjector,
        com.raltevo.android.vhbuildertools.orders.ActivityInjector,
        com.raltevo.android.vhbuildertools.search.ActivityInjector,
        com.raltevo.android.vhbuildertools.checkout2.CheckoutCallbackMarker,
        com.raltevo.android.vhbuildertools.delivery.ActivityInjector,
        com.raltevo.android.vhbuildertools.makepayment2.ActivityInjector,
        com.raltevo.android.vhbuildertools.webview.ActivityInjector,
        com.raltevo.android.vhbuildertools.settings.ActivityInjector,
        com.raltevo.android.vhbuildertools.login.ActivityInjector,
        com.raltevo.android.vhbuildertools.sizeguide.ActivityInjector {
}
